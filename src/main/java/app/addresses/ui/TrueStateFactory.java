/*
 * Supplies, from each invoke, a new Boolean snapshot state under the structural equality policy
 * that starts at true.
 */
package app.addresses.ui;

import androidx.compose.runtime.SnapshotStateKt;
import kotlin.jvm.functions.Function0;

public final class TrueStateFactory implements Function0 {
    public TrueStateFactory() {
    }

    @Override
    public final Object invoke() {
        // Passes TRUE to mutableStateOf on every call.
        return SnapshotStateKt.mutableStateOf(Boolean.TRUE, SnapshotStateKt.structuralEqualityPolicy());
    }
}
