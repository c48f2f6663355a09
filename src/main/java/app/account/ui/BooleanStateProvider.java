/*
 * Creates a new Boolean snapshot state, seeded from one captured flag, on every invoke.
 */
package app.account.ui;

import androidx.compose.runtime.SnapshotStateKt;
import kotlin.jvm.functions.Function0;

/**
 * Returns mutableStateOf applied to the flag captured at construction.
 */
public final class BooleanStateProvider implements Function0 {
    public final boolean $preview;

    public BooleanStateProvider(boolean z) {
        this.$preview = z;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // With the structural equality policy, writing a Boolean equal to the current value is not
        // treated as a change.
        return SnapshotStateKt.mutableStateOf(this.$preview, SnapshotStateKt.structuralEqualityPolicy());
    }
}
