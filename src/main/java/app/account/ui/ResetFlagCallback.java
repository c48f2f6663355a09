/*
 * Built by ConditionalResetComposable as its button's click handler. It sets the held flag to
 * false before invoking the wrapped action, so the action observes the cleared flag.
 */
package app.account.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.MutableState;
public final class ResetFlagCallback implements Function0 {
    public final MutableState flag;
    public final Function0 action;

    public ResetFlagCallback(MutableState mutableState, Function0 function0) {
        this.flag = mutableState;
        this.action = function0;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.flag.setValue(Boolean.FALSE);
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
