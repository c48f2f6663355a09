/*
 * Composable body that shows a PaymentInfoCard built from the current view state's title and
 * payment type, passing the stored callback as the card's third argument.
 */
package app.payments;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import payments.viewmodel.OnlinePaymentViewState;

public final class EditorContent implements Function2 {
    public final OnlinePaymentViewState state;
    public final Function1 onChange;

    public EditorContent(OnlinePaymentViewState state, Function1 onChange) {
        this.state = state;
        this.onChange = onChange;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        int intValue = (Integer) changedObject;
        // When the low two bits of the changed value equal 2 the first argument is false, letting
        // the composer skip; for example 2 gives false, while 0 or 3 give true.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            OnlinePaymentViewState state = this.state;
            // The card gets 0 as its flags, so this caller passes it no change information.
            OnlinePaymentScreenKt.PaymentInfoCard(state.getTitle(), state.getPaymentType(), onChange, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
