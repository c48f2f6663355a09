/*
 * Clears a shared boolean state, then notifies a callback whose expected function shape depends on
 * kind.
 */
package app.orders.ui;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;
public final class ResetFlagAction implements Function0 {
    // 0: the callback takes the new flag value; otherwise it takes no argument
    public final int kind;
    public final MutableState flag;
    public final Function callback;

    public ResetFlagAction(MutableState flag, Function callback, int kind) {
        this.kind = kind;
        this.flag = flag;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        // In both branches the state is set to false before the callback runs, so code run by the
        // callback reads false from the state. A callback of the wrong function type for its kind
        // fails the cast.
        switch(this.kind) {
            case 0:
                Function1 valueCallback = (Function1)this.callback;
                Boolean cleared = false;
                this.flag.setValue(cleared);
                valueCallback.invoke(cleared);
                return Unit.INSTANCE;
            default:
                Function0 plainCallback = (Function0)this.callback;
                Boolean reset = false;
                this.flag.setValue(reset);
                plainCallback.invoke();
                return Unit.INSTANCE;
        }
    }
}
