/*
 * Returns a new Compose mutable state that starts at false and, under structural equality, ignores
 * writes of an equal value.
 */
package app.loyalty.ui;

import kotlin.jvm.functions.Function0;

public final class BooleanStateInit implements Function0 {
    public BooleanStateInit() {
    }

    @Override
    public final Object invoke() {
        return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
    }
}
