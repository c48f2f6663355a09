/*
 * No-argument callback with two behaviors. Kind 0 passes the step-two view state's initialValue to
 * l_2.g and returns the result. Any other kind flips a Boolean MutableValue and returns Unit.
 */
package app.addresses.ui;

import addresses.AddAddressStepTwoViewState;
import androidx.compose.runtime.l_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import state.MutableValue;

public final class StateAccessor implements Function0 {
    public final int kind;
    public final Object value;

    public StateAccessor(Object obj, int i) {
        this.kind = i;
        this.value = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return l_2.g(((AddAddressStepTwoViewState) this.value).initialValue);
            default:
                MutableValue state = (MutableValue) this.value;
                // The current value must be a non-null Boolean, or the cast or unboxing fails.
                // True becomes false and false becomes true.
                state.setValue(!((Boolean) state.getValue()).booleanValue());
                return Unit.INSTANCE;
        }
    }
}
