/*
 * Action with two variants sharing a dialog state and a callback. Variant 0 sets the state to
 * false, then calls a Function1 callback with true. Any other variant sets the state to null, then
 * calls a Function0 callback.
 */
package app.orders.ui;

import kotlin.Function;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class StateResetAction implements Function0 {
    public final int variant;
    public final MutableState $dialogState;
    /**
     * The runtime type must match the variant, Function1 for 0 and Function0 otherwise, or the
     * cast in invoke throws ClassCastException.
     */
    public final Function $callback;

    public StateResetAction(MutableState mutableState, Function callback, int i) {
        this.variant = i;
        this.$dialogState = mutableState;
        this.$callback = callback;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                {
                    Function1 function1 = (Function1) this.$callback;
                    Boolean bool = Boolean.FALSE;
                    // The state is written before the callback runs, so the callback already sees
                    // the new value.
                    this.$dialogState.setValue(bool);
                    function1.invoke(Boolean.TRUE);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Function0 function0 = (Function0) this.$callback;
                    // Any variant other than 0, such as 1 or 7, takes this path.
                    this.$dialogState.setValue(null);
                    function0.invoke();
                    return Unit.INSTANCE;
                }
        }
    }
}
