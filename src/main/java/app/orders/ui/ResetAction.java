/*
 * Handles a back request: it hides the software keyboard when a controller is present, then sends
 * UiEvent.Back to onEvent.
 */
package app.orders.ui;

import androidx.compose.ui.platform.SoftwareKeyboardController;
import app.ui.lazylist.UiEvent;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ResetAction implements Function0 {
    public final SoftwareKeyboardController cancelable;
    public final Function1 onEvent;

    public ResetAction(SoftwareKeyboardController cancelable, Function1 onEvent) {
        this.cancelable = cancelable;
        this.onEvent = onEvent;
    }

    @Override
    public final Object invoke() {
        SoftwareKeyboardController cancelable = this.cancelable;
        // The controller may be null, in which case only the event is sent. Otherwise hide is
        // called before onEvent runs.
        if (cancelable != null) {
            cancelable.hide();
        }
        UiEvent.Back back = UiEvent.Back.INSTANCE;
        this.onEvent.invoke(back);
        return Unit.INSTANCE;
    }
}
