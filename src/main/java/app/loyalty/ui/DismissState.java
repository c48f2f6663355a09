/*
 * Callback that sets a shared Boolean state to false on each call. Calling it again while the
 * state is false leaves it false.
 */
package app.loyalty.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.MutableState;
public final class DismissState implements Function0 {
    public final MutableState visibleState;

    public DismissState(MutableState visibleState) {
        this.visibleState = visibleState;
    }

    @Override
    public final Object invoke() {
        this.visibleState.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
