package app.filters2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import n1.u1_2;

public final class ToggleStateAction implements Function0 {
    public final u1_2 state;

    public ToggleStateAction(u1_2 state) {
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // Flips the stored Boolean. The state must hold a non-null Boolean or the cast and
        // unboxing throw.
        this.state.setValue(!((Boolean) this.state.getValue()).booleanValue());
        return Unit.a;
    }
}
