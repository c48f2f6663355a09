/*
 * A no-argument click callback that forwards the clear-error event to its stored one-argument
 * handler. ClickHandlerLambda creates it and remembers it for its action button.
 */
package app.cart.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.ui.lazylist.UiEvent;

public final class DismissCallback implements Function0 {
    public final Function1 onDismiss;

    public DismissCallback(Function1 function1) {
        this.onDismiss = function1;
    }

    @Override
    public final Object invoke() {
        this.onDismiss.invoke(UiEvent.ClearError.INSTANCE);
        return Unit.INSTANCE;
    }
}
