/*
 * Callback that wraps each boolean it receives in a CartAction.AllowCall and forwards it to the
 * captured action handler.
 */
package app.orders.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BooleanCallbackAction implements Function1 {
    public final Function1 onAction;

    public BooleanCallbackAction(Function1 onAction) {
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(Object o) {
        boolean allowed = (Boolean) o;
        CartAction.AllowCall action = new CartAction.AllowCall(allowed);
        onAction.invoke(action);
        return Unit.INSTANCE;
    }
}
