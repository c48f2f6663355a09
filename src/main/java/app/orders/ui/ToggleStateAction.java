package app.orders.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import n1.u1_2;

public final class ToggleStateAction implements Function0 {
    public final u1_2 $state$delegate;

    public ToggleStateAction(u1_2 state) {
        this.$state$delegate = state;
    }

    @Override
    public final Object invoke() {
        // The state must hold a non-null Boolean, because unboxing throws otherwise.
        this.$state$delegate.setValue(Boolean.valueOf(!(Boolean) this.$state$delegate.getValue()));
        return Unit.INSTANCE;
    }
}
