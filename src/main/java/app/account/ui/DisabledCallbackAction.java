/*
 * No-argument callback that sets the held flag to false and then runs the wrapped action.
 */
package app.account.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.MutableState;
public final class DisabledCallbackAction implements Function0 {
    public final Function0 action;
    public final MutableState flag;
    /**
     * Set by the constructor chosen: 1 for the (action, state) argument order, 0 for the (state,
     * action) order.
     */
    public final int mode;

    public DisabledCallbackAction(Function0 function0, MutableState mutableState) {
        this.mode = 1;
        this.flag = mutableState;
        this.action = function0;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.mode;
        Unit unit = Unit.INSTANCE;
        // Both modes perform the same two steps in the same order, so either constructor yields
        // the same behaviour.
        switch (i) {
            case 0:
                this.flag.setValue(Boolean.FALSE);
                this.action.invoke();
                return unit;
            default:
                this.flag.setValue(Boolean.FALSE);
                this.action.invoke();
                return unit;
        }
    }

    public DisabledCallbackAction(MutableState mutableState, Function0 function0) {
        this.mode = 0;
        this.flag = mutableState;
        this.action = function0;
    }
}
