/*
 * Factory for fresh snapshot states whose start value is chosen by variant.
 */
package app.loyalty.ui;

import androidx.compose.runtime.SnapshotStateKt;
import kotlin.jvm.functions.Function0;

public final class StatusStateFactory implements Function0 {
    public final int variant;

    public StatusStateFactory(int i) {
        this.variant = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Each call creates a new state. Variant 0 starts at LoyaltyTab.ACTIVE; any other variant,
        // such as 1, starts at an empty string. Both use structural equality, so setting an equal
        // value is not treated as a change.
        switch (this.variant) {
            case 0:
                return SnapshotStateKt.mutableStateOf(LoyaltyTab.ACTIVE, SnapshotStateKt.structuralEqualityPolicy());
            default:
                return SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
        }
    }
}
