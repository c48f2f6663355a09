/*
 * Click handler that sets the shared flag state to false and then passes that same false to the
 * callback.
 */
package app.payments;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.MutableState;
public final class ResetFlagAction implements Function0 {
    public final MutableState flagState;
    public final Function1 onDismiss;

    public ResetFlagAction(Function1 onDismiss, MutableState flagState) {
        this.flagState = flagState;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke() {
        Boolean value = Boolean.FALSE;
        // The state is written before the callback runs, so the callback already sees false in
        // flagState.
        flagState.setValue(value);
        this.onDismiss.invoke(value);
        return Unit.INSTANCE;
    }
}
