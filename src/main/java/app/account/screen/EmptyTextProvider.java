/*
 * Each invoke builds a new MutableState holding an empty string under structural equality.
 */
package app.account.screen;

import kotlin.jvm.functions.Function0;

public final class EmptyTextProvider implements Function0 {
    public EmptyTextProvider() {
    }

    @Override
    public final Object invoke() {
        return androidx.compose.runtime.SnapshotStateKt.mutableStateOf("", androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
    }
}
