/*
 * Back action that hides the software keyboard when a controller is present, then sends
 * NavigationEvent.Back to the event callback and returns Unit.
 */
package app.account;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import navigation.NavigationEvent;

import androidx.compose.ui.platform.SoftwareKeyboardController;

public final class ClearAndNotify implements Function0 {
    public final SoftwareKeyboardController handle;
    public final Function1 onEvent;

    public ClearAndNotify(SoftwareKeyboardController keyboard, Function1 function1) {
        this.handle = keyboard;
        this.onEvent = function1;
    }

    @Override
    public final Object invoke() {
        SoftwareKeyboardController keyboard = this.handle;
        // The keyboard controller may be null; in that case the hide step is skipped but the Back
        // event is still sent.
        if (keyboard != null) {
            keyboard.hide();
        }
        NavigationEvent.Back back = NavigationEvent.Back.INSTANCE;
        this.onEvent.invoke(back);
        return Unit.INSTANCE;
    }
}
