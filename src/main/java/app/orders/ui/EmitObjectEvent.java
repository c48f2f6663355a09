/*
 * Sends one of two fixed singleton events to the captured callback, chosen by the kind given at
 * construction.
 */
package app.orders.ui;

import app.appupdate.AppUpdateAction;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class EmitObjectEvent implements Function0 {
    // Selects which event is sent to the callback
    public final int kind;
    public final Function1 callback;

    public EmitObjectEvent(int kind, Function1 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        // Kind 0 sends the OpenEvreVelInfo cart action; any other value, negative ones included,
        // sends the app-update dismiss action.
        switch(this.kind) {
            case 0:
                this.callback.invoke(CartAction.OpenEvreVelInfo.INSTANCE);
                return Unit.INSTANCE;
            default:
                this.callback.invoke(AppUpdateAction.Dismiss.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
