package app.orders.ui;

import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Renders OrderStatusList from the chips, the selectable flag and the selected value.
 */
public final class ChipListComposable implements Function2 {
    public final List chips;
    public final boolean selectable;
    public final String selected;

    public ChipListComposable(List chips, boolean selectable, String selected, int changed) {
        this.chips = chips;
        this.selectable = selectable;
        this.selected = selected;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer)composerArg;
        ((Integer)changedArg).getClass();
        // changedArg must be a non-null Integer; the constructor's changed argument is dropped and
        // a constant is passed instead.
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        OrderDetailsKtKt.OrderStatusList(this.chips, this.selectable, this.selected, composer, changed);
        return Unit.INSTANCE;
    }
}
