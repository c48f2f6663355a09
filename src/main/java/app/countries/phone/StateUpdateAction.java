/*
 * A no-argument action whose behaviour depends on actionKind, so one class can serve two handlers
 * that both work through a MutableState.
 */
package app.countries.phone;


import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class StateUpdateAction implements Function0 {

    public final int actionKind;
    public final Object target;
    public final MutableState stateHolder;

    public StateUpdateAction(int actionKind, Object target, MutableState stateHolder) {
        this.actionKind = actionKind;
        this.target = target;
        this.stateHolder = stateHolder;
    }

    @Override
    public final Object invoke() {
        int type = this.actionKind;
        switch (type) {
            // Kind 0: target is a SoftwareKeyboardController or null. The keyboard is hidden only
            // when one exists, but the state is set to true in either case.
            case 0:
                androidx.compose.ui.platform.SoftwareKeyboardController controller = (androidx.compose.ui.platform.SoftwareKeyboardController) this.target;
                if (controller != null) {
                    controller.hide();
                }
                Boolean valueOf = Boolean.TRUE;
                this.stateHolder.setValue(valueOf);
                return Unit.INSTANCE;
            // Any other kind: target must be a Function1 and the state must hold a String, which
            // is passed to it. Other types fail the casts with ClassCastException.
            default:
                ((Function1) this.target).invoke((String) this.stateHolder.getValue());
                return Unit.INSTANCE;
        }
    }
}
