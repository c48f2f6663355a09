/*
 * When invoked with a Composer, calls AddressScreens2.AddressFormScreen again with the captured
 * address map and view model, passing flags derived from the stored invalidations value.
 */
package app.addresses.ui;

import addresses.AddAddressViewModel;
import androidx.compose.runtime.Composer;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import state.ChangedFlagsUpdater;

public final class AddressFormWrapper implements Function2 {
    public final Map addresses;
    public final AddAddressViewModel viewModel;
    public final int invalidations;

    public AddressFormWrapper(Map map, AddAddressViewModel addAddressViewModel, int i) {
        this.addresses = map;
        this.viewModel = addAddressViewModel;
        this.invalidations = i;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer resume = (Composer) o;
        // The stored value is OR-ed with 1 before the update, so bit 0 is always set:
        // invalidations 6 becomes 7. The second invoke argument is not used.
        int iUpdateChangedFlags = ChangedFlagsUpdater.updateChangedFlags(this.invalidations | 1);
        AddressScreens2.AddressFormScreen(this.addresses, this.viewModel, resume, iUpdateChangedFlags);
        return Unit.INSTANCE;
    }
}
