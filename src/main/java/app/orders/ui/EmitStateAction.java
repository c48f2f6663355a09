/*
 * Sends one of two events to the captured callback, chosen by kind. The same callback may
 * therefore receive either a cart action or a marketing-preference action.
 */
package app.orders.ui;

import account.marketing.MarketingPreferenceAction;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class EmitStateAction implements Function0 {
    // Selects which event is sent to the callback
    public final int kind;
    public final Function1 callback;

    public EmitStateAction(int kind, Function1 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        // Kind 0 opens the stores list; any other kind sends a new accept-policy event built with
        // false.
        switch(this.kind) {
            case 0:
                this.callback.invoke(CartAction.OpenStoresList.INSTANCE);
                return Unit.INSTANCE;
            default:
                MarketingPreferenceAction.AcceptPolicy event = new MarketingPreferenceAction.AcceptPolicy(false);
                this.callback.invoke(event);
                return Unit.INSTANCE;
        }
    }
}
