/*
 * When invoked with a Composer, calls AddressScreens2Kt.AddressScreen again with the captured
 * destination map and view model.
 */
package app.addresses.ui;

import addresses.AddAddressViewModel;
import androidx.compose.runtime.Composer;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
public final class AddressMapContent implements Function2 {
    public final Map navDestinations;
    public final AddAddressViewModel viewModel;
    public final int invalidations;

    public AddressMapContent(Map map, AddAddressViewModel addAddressViewModel, int i) {
        this.navDestinations = map;
        this.viewModel = addAddressViewModel;
        this.invalidations = i;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer resume = (Composer) o;
        // Bit 0 is forced on before the value goes through updateChangedFlags, so invalidations 4
        // becomes 5. The second invoke argument is not used.
        int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.invalidations | 1);
        AddressScreens2Kt.AddressScreen(this.navDestinations, this.viewModel, resume, iUpdateChangedFlags);
        return Unit.INSTANCE;
    }
}
