/*
 * Sets a Boolean state to false and then calls the no-argument dismiss callback.
 */
package app.orders.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;
public final class ResetAndInvokeAction implements Function0 {
    public final Function0 $onDismiss;
    public final MutableState $state$delegate;

    public ResetAndInvokeAction(MutableState state, Function0 onDismiss) {
        this.$state$delegate = state;
        this.$onDismiss = onDismiss;
    }

    @Override
    public final Object invoke() {
        // Resetting first means the callback runs while the state already reads false, so anything
        // it reads or redraws sees the hidden state.
        MutableState mutableState = this.$state$delegate;
        Boolean bool = Boolean.FALSE;
        mutableState.setValue(bool);
        this.$onDismiss.invoke();
        return Unit.INSTANCE;
    }
}
