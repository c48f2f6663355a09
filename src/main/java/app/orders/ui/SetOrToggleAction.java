/*
 * Changes a Boolean MutableState: kind 0 sets it to true, and any other kind flips its current
 * value.
 */
package app.orders.ui;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SetOrToggleAction implements Function0 {
    public final int kind;
    public final MutableState state;

    public SetOrToggleAction(int kind, MutableState state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            default:
                {
                    MutableState state = this.state;
                    // The new value is the negation of whatever the state holds at this moment, so
                    // false becomes true and true becomes false. The state must hold a non-null
                    // Boolean for the unboxing to succeed.
                    state.setValue(!(Boolean) state.getValue());
                    return Unit.INSTANCE;
                }
        }
    }
}
