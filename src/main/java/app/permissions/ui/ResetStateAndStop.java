package app.permissions.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.MutableState;
// Clears the visible flag, then forwards to the wrapped permission state.
public final class ResetStateAndStop implements Function0 {
    public final DelegatingPermissionState stateHolder;
    public final MutableState visibleState;

    public ResetStateAndStop(
            DelegatingPermissionState stateHolder,
            MutableState visibleState
    ) {
        this.stateHolder = stateHolder;
        this.visibleState = visibleState;
    }

    @Override
    public Object invoke() {
        // The flag is cleared first, so it ends up false even if the forwarded request call throws.
        this.visibleState.setValue(Boolean.FALSE);
        this.stateHolder.launchMultiplePermissionRequest();
        return Unit.INSTANCE;
    }
}
