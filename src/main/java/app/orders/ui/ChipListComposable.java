/*
 * Holds its three inputs as final fields set once in the constructor, so every invocation renders
 * the same list reference and values; showing a new list takes a new instance.
 */
package app.orders.ui;

import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Renders OrderStatusList from the events, the pick-up interval flag and the formatted interval.
 */
public final class ChipListComposable implements Function2 {
    public final List list;
    public final boolean isPickUpIntervalSet;
    public final String formattedClientPickUpInterval;

    public ChipListComposable(List list, boolean isPickUpIntervalSet, String formattedClientPickUpInterval, int changed) {
        this.list = list;
        this.isPickUpIntervalSet = isPickUpIntervalSet;
        this.formattedClientPickUpInterval = formattedClientPickUpInterval;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer)composerArg;
        ((Integer)changedArg).getClass();
        // The caller's flags are dropped after the Integer cast; the callee always gets
        // updateChangedFlags(1).
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        OrderDetailsKtKt.OrderStatusList(this.list, this.isPickUpIntervalSet, this.formattedClientPickUpInterval, composer, changed);
        return Unit.INSTANCE;
    }
}
