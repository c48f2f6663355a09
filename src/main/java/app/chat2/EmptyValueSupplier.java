/*
 * Factory for fresh snapshot states compared by structural equality. Kind 0 yields a state holding
 * null, and any other kind yields a state holding "".
 */
package app.chat2;

import kotlin.jvm.functions.Function0;

public final class EmptyValueSupplier implements Function0 {
    public final int kind;

    public EmptyValueSupplier(int n) {
        this.kind = n;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // A new state is created on each call, so callers needing a single shared state
                // must keep the returned object.
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(null, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            default:
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf("", androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
        }
    }
}
