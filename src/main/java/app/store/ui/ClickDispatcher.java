/*
 * Zero-argument action whose behaviour depends on kind. Kind 0 treats target as a keyboard
 * controller and hides it. Any other kind treats target as a callback and sends it the loyalty
 * settings event.
 */
package app.store.ui;

import account.ui.SettingsEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import androidx.compose.ui.platform.SoftwareKeyboardController;

public final class ClickDispatcher implements Function0 {
    public final int kind;
    public final Object target;

    public ClickDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                SoftwareKeyboardController cancelable = (SoftwareKeyboardController) this.target;
                // A null controller is accepted for kind 0 and simply does nothing.
                if (cancelable != null) {
                    cancelable.hide();
                }
                return Unit.INSTANCE;
            default:
                ((Function1) this.target).invoke(SettingsEvent.Loyalty.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
