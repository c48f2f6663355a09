/*
 * Click handler that sets the shared flag state to false and then reports true to the callback;
 * ConfirmDialogContent keeps one of these for its button.
 */
package app.payments;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.MutableState;
public final class SetFlagAndNotify implements Function0 {
    public final MutableState flagState;
    public final Function1 onChanged;

    public SetFlagAndNotify(Function1 onChanged, MutableState flagState) {
        this.flagState = flagState;
        this.onChanged = onChanged;
    }

    @Override
    public final Object invoke() {
        Boolean value = Boolean.FALSE;
        // The state goes false before the callback receives true, so reading flagState inside the
        // callback gives false.
        flagState.setValue(value);
        Boolean newValue = Boolean.TRUE;
        this.onChanged.invoke(newValue);
        return Unit.INSTANCE;
    }
}
