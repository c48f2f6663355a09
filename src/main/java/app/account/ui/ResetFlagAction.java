/*
 * No-argument callback that sets the held flag to false and then invokes the wrapped action, so
 * the action runs after the flag is cleared.
 */
package app.account.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.MutableState;
public final class ResetFlagAction implements Function0 {
    public final MutableState flag;
    public final Function0 action;

    public ResetFlagAction(MutableState mutableState, Function0 function0) {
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
