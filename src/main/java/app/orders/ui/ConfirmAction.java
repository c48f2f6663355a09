/*
 * Confirm handler: it first sets the shared boolean state to false, then calls $onConfirm with
 * TRUE, so the state already reads false by the time the callback runs.
 */
package app.orders.ui;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ConfirmAction implements Function0 {
    public final MutableState $flagState$delegate;
    public final Function1 $onConfirm;

    public ConfirmAction(Function1 function1, MutableState flagState) {
        this.$flagState$delegate = flagState;
        this.$onConfirm = function1;
    }

    @Override
    public final Object invoke() {
        this.$flagState$delegate.setValue(Boolean.FALSE);
        this.$onConfirm.invoke(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
