package app.filters2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import n1.u1_2;

public final class ClearTextAction implements Function0 {
    public final u1_2 state;

    public ClearTextAction(u1_2 state) {
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // Overwrites state with the empty string, so state must accept a String.
        this.state.setValue("");
        return Unit.a;
    }
}
