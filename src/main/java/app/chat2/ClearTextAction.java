/*
 * Submit handler that gives the current text held in a MutableState to the stored callback and
 * then resets that state to an empty string.
 */
package app.chat2;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ClearTextAction implements Function0 {
    public final Function1 onSubmit;
    public final MutableState textState;

    public ClearTextAction(Function1 function1, MutableState mutableState) {
        this.onSubmit = function1;
        this.textState = mutableState;
    }

    @Override
    public final Object invoke() {
        MutableState mutableState = this.textState;
        String string = (String)mutableState.getValue();
        // The callback runs before the reset, so it receives the typed text; reversing the two
        // steps would submit "".
        this.onSubmit.invoke(string);
        mutableState.setValue("");
        return Unit.INSTANCE;
    }
}
