/*
 * Closes input and reports going back: when invoked, it hides the software keyboard if a
 * controller was given, then passes UiEvent.Back to the result callback, so the keyboard is hidden
 * before the callback reacts.
 */
package app.orders.ui;

import androidx.compose.ui.platform.SoftwareKeyboardController;
import app.ui.lazylist.UiEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CloseAndNotifyAction implements Function0 {
    public final SoftwareKeyboardController $closeable;
    public final Function1 $onResult;

    public CloseAndNotifyAction(SoftwareKeyboardController cancelable, Function1 function1) {
        this.$closeable = cancelable;
        this.$onResult = function1;
    }

    @Override
    public final Object invoke() {
        SoftwareKeyboardController cancelable = this.$closeable;
        // The controller may be null; then only the Back event is sent.
        if (cancelable != null) {
            cancelable.hide();
        }
        UiEvent.Back uiEventInstance = UiEvent.Back.INSTANCE;
        this.$onResult.invoke(uiEventInstance);
        return Unit.INSTANCE;
    }
}
