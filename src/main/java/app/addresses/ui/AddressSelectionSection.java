/*
 * Composable lambda that renders ConfirmButton with a back callback when the view state allows
 * going back, and with null otherwise. The back callback is a ThemeSelectAction of kind 0, which
 * sends UiEvent.Back to onSelect. It is kept in the composition's remembered slot, so the same
 * instance is reused across recompositions unless the check on onSelect returns true or the slot
 * holds Composer.Companion.a.
 */
package app.addresses.ui;

import addresses.AddAddressStepOneViewState;
import androidx.compose.runtime.Composer;
import errors.UnexpectedStateException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AddressSelectionSection implements Function2 {
    public final AddAddressStepOneViewState state;
    public final Function1 onSelect;

    public AddressSelectionSection(AddAddressStepOneViewState addAddressStepOneViewState, Function1 function1) {
        this.state = addAddressStepOneViewState;
        this.onSelect = function1;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer resume = (Composer) o;
        int intValue = (Integer) o1;
        // For intValue 2, (2 & 3) != 2 is false and intValue & 1 is 0; for 3 they are true and 1.
        // These are the inputs E receives to decide between rendering and skipping.
        if (resume.E(intValue & 1, (intValue & 3) != 2)) {
            boolean canGoBack = this.state.canGoBack;
            Function0 function;
            if (canGoBack) {
                resume.startReplaceGroup(550331638);
                Function1 onSelect = this.onSelect;
                boolean zChangedInstance = resume.M(onSelect);
                Object objRememberedValue = resume.rememberedValue();
                if (zChangedInstance || objRememberedValue == Composer.Companion.a) {
                    objRememberedValue = new ThemeSelectAction(0, onSelect);
                    resume.updateRememberedValue(objRememberedValue);
                }
                function = (Function0) objRememberedValue;
                resume.endReplaceGroup();
            } else {
                if (canGoBack) {
                    resume.startReplaceGroup(-1506269565);
                    resume.endReplaceGroup();
                    throw new UnexpectedStateException(0);
                }
                // The false branch still opens and closes its own replace group with a separate
                // key, so both branches leave one group in the composition.
                resume.startReplaceGroup(550392025);
                resume.endReplaceGroup();
                function = null;
            }
            AddAddressStepOneScreenKt.ConfirmButton(function, resume, 0);
        } else {
            resume.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
