/*
 * On invoke, clears inputState to an empty string and then runs onDone, always in that order.
 */
package app.addresses.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;
public final class ClearAndRunAction implements Function0 {
    public final MutableState inputState;
    public final Function0 onDone;

    public ClearAndRunAction(MutableState inputState, Function0 onDone) {
        this.inputState = inputState;
        this.onDone = onDone;
    }

    @Override
    public final Object invoke() {
        // Clearing first means onDone already sees the empty value if it reads inputState.
        this.inputState.setValue("");
        this.onDone.invoke();
        return Unit.INSTANCE;
    }
}
