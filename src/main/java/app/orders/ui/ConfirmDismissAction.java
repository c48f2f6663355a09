/*
 * Click handler that hides the software keyboard when one was supplied, clears focus, and then
 * sends CartAction.Checkout through onAction.
 */
package app.orders.ui;

import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.platform.SoftwareKeyboardController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ConfirmDismissAction implements Function0 {
    public final SoftwareKeyboardController cancelable;
    public final FocusManager focusCallback;
    public final Function1 onAction;

    public ConfirmDismissAction(SoftwareKeyboardController cancelable, FocusManager focusCallback, Function1 onAction) {
        this.cancelable = cancelable;
        this.focusCallback = focusCallback;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke() {
        SoftwareKeyboardController cancelable = this.cancelable;
        // The keyboard controller can be null, in which case hiding is skipped. Focus is still
        // cleared and the event is still sent.
        if (cancelable != null) {
            cancelable.hide();
        }
        // clearFocus(false) does not force the clear. Keyboard and focus are both handled before
        // the checkout event is dispatched.
        this.focusCallback.clearFocus(false);
        CartAction.Checkout checkout = CartAction.Checkout.INSTANCE;
        this.onAction.invoke(checkout);
        return Unit.INSTANCE;
    }
}
