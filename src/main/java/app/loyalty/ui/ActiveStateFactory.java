package app.loyalty.ui;

import androidx.compose.runtime.SnapshotStateKt;
import kotlin.jvm.functions.Function0;

/**
 * Each invoke calls SnapshotStateKt.mutableStateOf anew with LoyaltyTab.ACTIVE as the start value.
 */
public final class ActiveStateFactory implements Function0 {
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return SnapshotStateKt.mutableStateOf(LoyaltyTab.ACTIVE, SnapshotStateKt.structuralEqualityPolicy());
    }
}
