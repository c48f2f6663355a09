/*
 * Dismiss callback chosen by kind: kind 0 sets the captured MutableState to false, and any other
 * kind sends PasswordRecoveryAction.Completed to the captured Function1.
 */
package app.loyalty.ui;

import app.account.recovery.PasswordRecoveryAction;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DismissAction implements Function0 {
    public final int kind;
    public final Object target;

    public DismissAction(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The cast follows kind, so kind 0 needs a MutableState target and every other kind needs
        // a Function1.
        switch (this.kind) {
            case 0:
                ((MutableState) this.target).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                ((Function1) this.target).invoke(PasswordRecoveryAction.Completed.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
