/*
 * Zero-argument action whose behaviour is chosen by switching_field. A value of 0 sends
 * SettingsEvent.Profile and 1 sends CartAction.SgrInfo to target as a Function1, and any other
 * value hides target as a SoftwareKeyboardController.
 */
package account.ui;

import app.orders.ui.CartAction;


import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SwitchAction implements Function0 {

    public final Object target;
    public final int switching_field;

    public SwitchAction(Object obj, int kind) {
        this.switching_field = kind;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.switching_field) {
            case 0:
                ((Function1) this.target).invoke(SettingsEvent.Profile.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                ((Function1) this.target).invoke(CartAction.SgrInfo.INSTANCE);
                return Unit.INSTANCE;
            default:
                // Only this branch accepts a null target, doing nothing with it. In cases 0 and 1
                // a null target throws NullPointerException.
                androidx.compose.ui.platform.SoftwareKeyboardController cancelable = (androidx.compose.ui.platform.SoftwareKeyboardController) this.target;
                if (cancelable != null) {
                    cancelable.hide();
                }
                return Unit.INSTANCE;
        }
    }
}
