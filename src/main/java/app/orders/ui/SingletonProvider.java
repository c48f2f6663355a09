/*
 * Interprets its target by kind. Kinds 0 and 1 cast the target to a callback and send the
 * open-chat intent or the back event. Any other kind reads layout coordinates info from a mutable
 * state and returns it.
 */
package app.orders.ui;

import app.ui.lazylist.UiEvent;
import core.RequiredValueException;
import diagnostics.ErrorLogger;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import layout.LayoutCoordinatesInfo;
import androidx.compose.runtime.MutableState;

public final class SingletonProvider implements Function0 {
    // Selects which of the three actions this instance performs
    public final int kind;
    public final Object target;

    public SingletonProvider(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch(this.kind) {
            case 0:
                ((Function1)this.target).invoke(OrderScreenIntent.OpenChat.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                ((Function1)this.target).invoke(UiEvent.Back.instance);
                return Unit.INSTANCE;
            default:
                LayoutCoordinatesInfo value = (LayoutCoordinatesInfo)((MutableState)this.target).getValue();
                // A null state value is logged with an error message and then raises a
                // required-value exception built with 0, so the default kind must only be invoked
                // once the state has been filled.
                if (value == null) {
                    ErrorLogger.error("Required value was null.");
                    throw new RequiredValueException(0);
                } else {
                    return value;
                }
        }
    }
}
