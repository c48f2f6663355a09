/*
 * Click callback, remembered by ActionButtonLambda, that sends onSelect a DeleteUnavailableItems
 * action for the captured label with the flag true, then a ClearError event, always in that order.
 */
package app.orders.ui2;

import app.orders.ui.CartAction;
import app.ui.lazylist.UiEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SelectionActionLambda implements Function0 {
    public final Function1 onSelect;
    public final String label;

    public SelectionActionLambda(String label, Function1 onSelect) {
        this.onSelect = onSelect;
        this.label = label;
    }

    @Override
    public final Object invoke() {
        this.onSelect.invoke(new CartAction.DeleteUnavailableItems(this.label, true));
        this.onSelect.invoke(UiEvent.ClearError.INSTANCE);
        return Unit.INSTANCE;
    }
}
