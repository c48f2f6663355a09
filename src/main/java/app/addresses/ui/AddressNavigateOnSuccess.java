/*
 * One-argument callback that reads its argument as a Boolean. Only when it is true does it ask the
 * view model to navigate to the address add-details route with a new NavigationOptions. False does
 * nothing, and every call returns Unit.
 */
package app.addresses.ui;

import addresses.AddAddressViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import compose.navigation.NavigationOptions;
import ro.ixnenia.bringo.addresses.navigation.AddressesGraph;

public final class AddressNavigateOnSuccess implements Function1 {
    public final AddAddressViewModel viewModel;

    public AddressNavigateOnSuccess(AddAddressViewModel addAddressViewModel) {
        this.viewModel = addAddressViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        // A null or non-Boolean argument fails here, with an exception from the cast or from
        // unboxing.
        boolean zBooleanValue = ((Boolean) obj).booleanValue();
        if (zBooleanValue) {
            AddressesGraph.AddDetailsDestination addDetailsDestination = AddressesGraph.AddDetailsDestination.INSTANCE;
            addDetailsDestination.getClass();
            this.viewModel.navigate("addresses/add/details", new NavigationOptions());
        }
        return Unit.INSTANCE;
    }
}
