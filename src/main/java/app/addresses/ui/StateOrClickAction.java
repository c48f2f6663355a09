/*
 * Zero-argument callback that branches on kind. Kind 0 sets a u1_2 target's value to true. Any
 * other kind sends SettingsEvent.Click to a Function1 target. Both branches return Unit.
 */
package app.addresses.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import account.ui.SettingsEvent;
import n1.u1_2;

public final class StateOrClickAction implements Function0 {
    public final int kind;
    public final Object target;

    /**
     * target must suit kind; a mismatch throws ClassCastException in invoke.
     */
    public StateOrClickAction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((u1_2) this.target).setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            default:
                ((Function1) this.target).invoke(SettingsEvent.Click.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
