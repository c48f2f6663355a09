/*
 * When called with a composer, renders the meal tickets card from the two captured order payments,
 * kept in first-then-second order, and the event callback.
 */
package app.orders.ui;

import androidx.compose.runtime.Composer;
import app.cart.mapping.OrderPayment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import state.ChangedFlagsUpdater;

public final class RenderRangeSection implements Function2 {
    public final OrderPayment first;
    public final OrderPayment second;
    public final Function1 onEvent;
    public final int changed;

    public RenderRangeSection(OrderPayment first, OrderPayment second, Function1 onEvent, int changed) {
        this.first = first;
        this.second = second;
        this.onEvent = onEvent;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer)composerArg;
        ((Integer)changedArg).intValue();
        // The caller's changed value is dropped; the card receives the stored flags with bit 0
        // set, so a stored 2 becomes 3.
        int changedFlags = ChangedFlagsUpdater.updateChangedFlags(this.changed | 1);
        CheckoutScreenKt.MealTicketsCard(this.first, this.second, this.onEvent, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
