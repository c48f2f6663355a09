/*
 * Turns a no-argument click into either a cart action or a contact action, chosen by an integer
 * fixed at construction, and hands it to the captured callback.
 */
package app.orders.ui;

import app.account.screen.ContactAction;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ActionDispatcher implements Function0 {
    public final int actionType;
    public final Function1 $onAction;

    public ActionDispatcher(int actionType, Function1 onAction) {
        this.actionType = actionType;
        this.$onAction = onAction;
    }

    @Override
    public final Object invoke() {
        // Only 0 selects OpenEvreVelInfo; every other value, such as 1 or -1, falls through to
        // ContactUs.
        switch (this.actionType) {
            case 0:
                this.$onAction.invoke(CartAction.OpenEvreVelInfo.INSTANCE);
                return Unit.INSTANCE;
            default:
                this.$onAction.invoke(ContactAction.ContactUs.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
