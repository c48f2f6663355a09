package app.permissions.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import n1.u1_2;

// Clears the visible flag, then forwards to the wrapped permission state.
public final class ResetStateAndStop implements Function0 {
    public final DelegatingPermissionState stateHolder;
    public final u1_2 visibleState;

    public ResetStateAndStop(
            DelegatingPermissionState stateHolder,
            u1_2 visibleState
    ) {
        this.stateHolder = stateHolder;
        this.visibleState = visibleState;
    }

    @Override
    public Object invoke() {
        // The flag is cleared first, so it ends up false even if the forwarded d() call throws.
        this.visibleState.setValue(Boolean.FALSE);
        this.stateHolder.d();
        return Unit.a;
    }
}
