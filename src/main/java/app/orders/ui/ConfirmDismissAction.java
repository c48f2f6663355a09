package app.orders.ui;

import app.focus.FocusChangeCallback;
import app.platform.Cancelable;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ConfirmDismissAction implements Function0 {
    public final Cancelable cancelable;
    public final FocusChangeCallback focusCallback;
    public final Function1 onAction;

    public ConfirmDismissAction(Cancelable cancelable, FocusChangeCallback focusCallback, Function1 onAction) {
        this.cancelable = cancelable;
        this.focusCallback = focusCallback;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke() {
        // The pending operation, if any, is cancelled and focus is turned off before Checkout is
        // sent. A null cancelable is skipped, but focusCallback must be non-null.
        Cancelable cancelable = this.cancelable;
        if (cancelable != null) {
            cancelable.cancel();
        }
        this.focusCallback.setActive(false);
        CartEvent.Checkout checkout = CartEvent.Checkout.INSTANCE;
        this.onAction.invoke(checkout);
        return Unit.INSTANCE;
    }
}
