/*
 * Adapts captured form arguments to a composable call. When invoked with a Composer, it calls
 * AddAddressStepOneScreenKt.AddressForm with the view state, the three boolean flags and the
 * action callback, then returns Unit.
 */
package app.addresses.ui;

import addresses.AddAddressStepOneViewState;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import state.ChangedFlagsUpdater;

public final class AddressFormContent implements Function2 {
    public final AddAddressStepOneViewState state;
    public final boolean canEdit;
    public final boolean isEnabled;
    public final boolean isValid;
    public final Function1 onAction;

    /**
     * The trailing int is accepted but not stored. invoke always computes its flags from the
     * constant 1 and ignores its own second argument.
     */
    public AddressFormContent(AddAddressStepOneViewState addAddressStepOneViewState, boolean z, boolean z2, boolean z3, Function1 function1, int i) {
        this.state = addAddressStepOneViewState;
        this.canEdit = z;
        this.isEnabled = z2;
        this.isValid = z3;
        this.onAction = function1;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer resume = (Composer) o;
        int flags = ChangedFlagsUpdater.updateChangedFlags(1);
        AddAddressStepOneScreenKt.AddressForm(this.state, this.canEdit, this.isEnabled, this.isValid, this.onAction, resume, flags);
        return Unit.INSTANCE;
    }
}
