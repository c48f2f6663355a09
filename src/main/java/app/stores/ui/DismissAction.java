package app.stores.ui;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A dialog's dismiss button: closes the dialog by setting its visible state to false (kind 1, the
 * only kind its callers build).
 */
public final class DismissAction implements Function0 {
    public final MutableState visibleState;
    public final int kind;

    public DismissAction(MutableState visibleState, int kind) {
        this.visibleState = visibleState;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        visibleState.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
