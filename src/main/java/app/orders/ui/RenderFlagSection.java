/*
 * When called with a composer, renders the order card from the captured order view state, cart,
 * enabled flag and event callback.
 */
package app.orders.ui;

import androidx.compose.runtime.Composer;
import app.orders.data.OrderViewState;
import app.orders.mapping.OrderBo;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import state.ChangedFlagsUpdater;

public final class RenderFlagSection implements Function2 {
    public final OrderViewState data;
    public final OrderBo cart;
    public final boolean enabled;
    public final Function1 onEvent;

    public RenderFlagSection(OrderViewState data, OrderBo cart, boolean enabled, Function1 onEvent, int flags) {
        this.data = data;
        this.cart = cart;
        this.enabled = enabled;
        this.onEvent = onEvent;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer)composerArg;
        ((Integer)changedArg).intValue();
        // The flags are derived from the constant 1, not from the caller's changed value, which is
        // unboxed and dropped; the constructor's int argument is not kept.
        int changed = ChangedFlagsUpdater.updateChangedFlags(1);
        OrderDetailsKt.orderCard(this.data, this.cart, this.enabled, this.onEvent, composer, changed);
        return Unit.INSTANCE;
    }
}
