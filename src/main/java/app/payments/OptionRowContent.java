/*
 * Composable wrapper that draws PaymentOptionRow again with the shared flag state, the row text
 * and the click callback it captured.
 */
package app.payments;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import composition.ChangedFlagsUpdater;
import androidx.compose.runtime.MutableState;

public final class OptionRowContent implements Function2 {
    public final MutableState flagState;
    public final String text;
    public final Function1 onClick;

    public OptionRowContent(MutableState flagState, String text, Function1 onClick, int changed) {
        this.flagState = flagState;
        this.text = text;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).getClass();
        // Flags come from ChangedFlagsUpdater applied to the constant 1; the caller's changed
        // value is only cast and passed to getClass, which throws if it is null.
        int changedFlags = ChangedFlagsUpdater.update(1);
        OnlinePaymentScreenKt.PaymentOptionRow(this.flagState, text, this.onClick, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
