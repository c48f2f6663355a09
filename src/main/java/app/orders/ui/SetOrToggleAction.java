package app.orders.ui;

import app.state.StateHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * kind 0 always sets true. Any other kind flips the stored value, which must be a non-null Boolean
 * or the cast or unboxing throws.
 */
public final class SetOrToggleAction implements Function0 {
    public final int kind;
    public final StateHolder state;

    public SetOrToggleAction(int kind, StateHolder state) {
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
                    StateHolder state = this.state;
                    state.setValue(!(Boolean) state.getValue());
                    return Unit.INSTANCE;
                }
        }
    }
}
