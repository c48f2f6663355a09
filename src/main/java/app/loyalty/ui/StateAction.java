/*
 * Hands the callback the state's value as it is when invoke runs, not as it was at construction.
 * The value is cast to UiModel, so a holder with another type throws ClassCastException.
 */
package app.loyalty.ui;

import callbacks.StateCallback;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;
import uimodel.UiModel;

public final class StateAction implements Function0 {
    public final StateCallback callback;
    public final MutableState state;

    public StateAction(StateCallback stateCallback, MutableState state) {
        this.callback = stateCallback;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        this.callback.accept((UiModel) this.state.getValue());
        return Unit.INSTANCE;
    }
}
