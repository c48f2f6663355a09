/*
 * Click callback that CancelableActionLambda remembers for its button. It sends onClick an
 * EvreVelCompleteGuests action for the captured label, then a ClearError event.
 */
package app.orders.ui2;

import app.orders.ui.CartAction;
import app.ui.lazylist.UiEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ToggleEventLambda implements Function0 {
    public final Function1 onClick;
    public final String label;

    /**
     * Both values are fixed at construction; CancelableActionLambda builds a new instance when
     * either one changes.
     */
    public ToggleEventLambda(String label, Function1 onClick) {
        this.onClick = onClick;
        this.label = label;
    }

    @Override
    public final Object invoke() {
        // EvreVelCompleteGuests is sent before ClearError, so onClick always gets them in that
        // order.
        this.onClick.invoke(new CartAction.EvreVelCompleteGuests(this.label));
        this.onClick.invoke(UiEvent.ClearError.INSTANCE);
        return Unit.INSTANCE;
    }
}
