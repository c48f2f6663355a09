/*
 * Builds an AddAddressViewModel from its fourteen collaborators in one static call. create
 * forwards every dependency, unchanged and in the same order, to the view model's constructor. The
 * factory keeps no state, so each call yields a new, independent view model.
 */
package addresses;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import app.cart.OrdersInteractor;
import app.core.errors.ErrorManager2;
import app.geolocation.GeolocationService;
import app.geolocation.RefreshAddressesUseCase;
import app.geolocation.SaveAddressUseCase;
import app.languages.LanguagesInteractor;
import app.location.LocationProvider;
import app.resource.AppDispatchers;
import app.stores.impl.StoresInteractor;
import compose.navigation.NavigationGraph;
import compose.navigation.NavigationManager;

/**
 * Has no fields and a static create, so callers need no instance of the factory.
 */
public final class AddAddressViewModelFactory {

    static public AddAddressViewModel create(
        Context context,
        SavedStateHandle savedStateHandle,
        NavigationGraph navigationGraph,
        RefreshAddressesUseCase refreshAddressesUseCase,
        AddressesRepository addressesRepository,
        GeolocationService geolocationService,
        SaveAddressUseCase saveAddressUseCase,
        StoresInteractor storesInteractor,
        OrdersInteractor ordersInteractor,
        LanguagesInteractor languagesInteractor,
        LocationProvider locationProvider,
        AppDispatchers dispatchers,
        ErrorManager2 errorManager,
        NavigationManager navigationManager
    ) {
        // The constructor is positional, so adding or reordering a dependency means changing the
        // parameter list and this argument list together.
        return new AddAddressViewModel(
            context, savedStateHandle, navigationGraph, refreshAddressesUseCase, addressesRepository,
            geolocationService, saveAddressUseCase, storesInteractor, ordersInteractor,
            languagesInteractor, locationProvider, dispatchers, errorManager,
            navigationManager
        );
    }
}
