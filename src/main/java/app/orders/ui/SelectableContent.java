/*
 * Content host that recomposes OrderDetailsKt.showOrderTabs with the captured order view state,
 * the current DetailsTab and the selection callback, using fixed change flags.
 */
package app.orders.ui;

import androidx.compose.runtime.Composer;

import app.orders.data.OrderViewState;
import app.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SelectableContent implements Function2 {
    public final OrderViewState $progress;
    public final DetailsTab $config;
    public final Function1 $onSelect;

    /**
     * The trailing int is not stored.
     */
    public SelectableContent(OrderViewState orderViewState, DetailsTab detailsTab, Function1 function1, int i) {
        this.$progress = orderViewState;
        this.$config = detailsTab;
        this.$onSelect = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // A constant 1 is converted on every call instead of caller-supplied bits.
        int i = RecomposeScopeImplKt.updateChangedFlags(1);
        OrderDetailsKt.showOrderTabs(this.$progress, this.$config, this.$onSelect, composer, i);
        return Unit.INSTANCE;
    }
}
