/*
 * Builds a CountryPickerViewModel with one static call that passes on the saved state handle,
 * countries repository, phone number interactor, error manager and navigation manager, and keeps
 * no state of its own.
 */
package app.countries.picker;

import androidx.lifecycle.SavedStateHandle;
import app.core.errors.ErrorManager2;
import phonenumber.PhoneNumberInteractor;
import compose.navigation.NavigationManager;

public final class CountryPickerViewModelFactory {
    /** Passes every dependency straight to the CountryPickerViewModel constructor, in the same order. */
    public static CountryPickerViewModel newInstance(SavedStateHandle savedStateHandle, CountriesRepository countriesRepository, PhoneNumberInteractor phoneNumberInteractor, ErrorManager2 errorManager, NavigationManager navigationManager) {
        // Makes a new view model on each call and caches nothing, so any sharing of instances is
        // left to the caller.
        return new CountryPickerViewModel(savedStateHandle, countriesRepository, phoneNumberInteractor, errorManager, navigationManager);
    }
}
