/*
 * Restartable composable body that redraws the order actions section: each invoke replays
 * ComposeActions.OrderActions with the captured modifier, order, action callback and flags.
 */
package app.orders.ui;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.orders.mapping.OrderBo;

import state.ChangedFlagsUpdater;

public final class AddressComposable implements Function2 {
    public final androidx.compose.ui.e_2 modifier;
    public final OrderBo order;
    public final Function1 onAction;
    public final int changed;
    public final int defaults;

    public AddressComposable(androidx.compose.ui.e_2 modifier, OrderBo order, Function1 onAction, int changed, int defaults) {
        this.modifier = modifier;
        this.order = order;
        this.onAction = onAction;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        // ORing 1 into the captured flags before the updater runs sets their lowest bit, so a
        // captured value of 6 is passed on as 7; defaults goes through unchanged.
        int flags = ChangedFlagsUpdater.update(changed | 1);
        ComposeActions.OrderActions(this.modifier, order, this.onAction, composer, flags, defaults);
        return Unit.INSTANCE;
    }
}
