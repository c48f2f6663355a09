/*
 * Builds the initial MutableState for a count with structural equality, so writing an equal value
 * is not treated as a change. The empty flag forces 0. Otherwise the given count is used, falling
 * back to 1 when it is null. For example, (false, null) gives 1 and (true, 5) gives 0.
 */
package app.cart.ui;

import androidx.compose.runtime.SnapshotStateKt;
import kotlin.jvm.functions.Function0;

public final class InitialCountProvider implements Function0<androidx.compose.runtime.MutableState<Integer>> {
    public final Integer $initialCount;
    public final boolean $isEmpty;

    public InitialCountProvider(final boolean $isEmpty, final Integer $initialCount) {
        this.$isEmpty = $isEmpty;
        this.$initialCount = $initialCount;
    }

    @Override // kotlin.jvm.functions.Function0
    public final androidx.compose.runtime.MutableState<Integer> invoke() {
        int n;
        if (this.$isEmpty) {
            n = 0;
        } else {
            final Integer $initialCount = this.$initialCount;
            if ($initialCount != null) {
                n = $initialCount;
            } else {
                n = 1;
            }
        }
        return SnapshotStateKt.mutableStateOf(n, SnapshotStateKt.structuralEqualityPolicy());
    }
}
