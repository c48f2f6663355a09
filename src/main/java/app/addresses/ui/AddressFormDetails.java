/*
 * When invoked with a Composer, calls AddAddressStepOneScreenKt.AddressSelection with the captured
 * view state, enabled flag and selection callback. The flags are derived from
 * updateChangedFlags(1).
 */
package app.addresses.ui;

import addresses.AddAddressStepOneViewState;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import state.ChangedFlagsUpdater;

public final class AddressFormDetails implements Function2 {
    public final AddAddressStepOneViewState state;
    public final boolean isEnabled;
    public final Function1 onSelect;

    /**
     * The trailing int is not kept, and invoke ignores its second argument as well.
     */
    public AddressFormDetails(AddAddressStepOneViewState addAddressStepOneViewState, boolean z, Function1 function1, int i) {
        this.state = addAddressStepOneViewState;
        this.isEnabled = z;
        this.onSelect = function1;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer resume = (Composer) o;
        AddAddressStepOneScreenKt.AddressSelection(this.state, this.isEnabled, this.onSelect, resume, ChangedFlagsUpdater.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
