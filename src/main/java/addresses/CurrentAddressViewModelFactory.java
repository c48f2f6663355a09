/*
 * Builds a CurrentAddressViewModel by forwarding its five dependencies, in the same order,
 * straight to the constructor. No state is kept between calls, so each call returns a new view
 * model.
 */
package addresses;

import androidx.lifecycle.SavedStateHandle;

import app.core.errors.ErrorManager2;
import app.geolocation.AddressesStreamUseCase;
import app.geolocation.SaveAddressUseCase;

import compose.navigation.NavigationManager;

public final class CurrentAddressViewModelFactory {

    static public CurrentAddressViewModel create(
        SavedStateHandle savedStateHandle,
        AddressesStreamUseCase addressesStreamUseCase,
        SaveAddressUseCase saveAddressUseCase,
        ErrorManager2 errorManager,
        NavigationManager navigationManager
    ) {
        return new CurrentAddressViewModel(
            savedStateHandle, addressesStreamUseCase, saveAddressUseCase, errorManager,
            navigationManager
        );
    }
}
