/*
 * Creates a new mutable state holding an empty string, compared by structural equality, on every
 * call.
 */
package app.store.ui;

import androidx.compose.runtime.SnapshotStateKt;
import kotlin.jvm.functions.Function0;

public final class EmptyTextState implements Function0 {
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
    }
}
