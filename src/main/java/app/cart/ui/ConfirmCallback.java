/*
 * A no-argument click callback that forwards the clear-error event to the one-argument handler it
 * was built with. SecondaryClickHandler creates it and remembers it.
 */
package app.cart.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.ui.lazylist.UiEvent;

public final class ConfirmCallback implements Function0 {
    public final Function1 onConfirm;

    public ConfirmCallback(Function1 function1) {
        this.onConfirm = function1;
    }

    @Override
    public final Object invoke() {
        this.onConfirm.invoke(UiEvent.ClearError.INSTANCE);
        return Unit.INSTANCE;
    }
}
