/*
 * Back handler that hides the software keyboard when a controller is present and then sends
 * UiEvent.Back to the stored callback.
 */
package app.chat2;

import androidx.compose.ui.platform.SoftwareKeyboardController;

import app.ui.lazylist.UiEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CloseAndInvokeAction implements Function0<Unit> {
    public final SoftwareKeyboardController controller;
    public final Function1 callback;

    public CloseAndInvokeAction(SoftwareKeyboardController cancelable, Function1 function1) {
        this.controller = cancelable;
        this.callback = function1;
    }

    @Override
    public final Unit invoke() {
        SoftwareKeyboardController cancelable = this.controller;
        // A null controller is allowed: the hide step is skipped and the Back event is still sent.
        if (cancelable != null) {
            cancelable.hide();
        }
        UiEvent.Back uiEvent = UiEvent.Back.INSTANCE;
        this.callback.invoke(uiEvent);
        return Unit.INSTANCE;
    }
}
