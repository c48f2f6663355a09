package app.countries.picker;

import androidx.lifecycle.SavedStateHandle;
import app.core.errors.ErrorManager2;
import app.remote.RemoteDataSource;
import compose.navigation.NavigationManager;

public final class CountryPickerViewModelFactory {
    /** Passes every dependency straight to the CountryPickerViewModel constructor, in the same order. */
    public static CountryPickerViewModel newInstance(SavedStateHandle savedStateHandle, CountriesRepository countriesRepository, RemoteDataSource phoneNumberInteractor, ErrorManager2 errorManager, NavigationManager navigationManager) {
        return new CountryPickerViewModel(savedStateHandle, countriesRepository, phoneNumberInteractor, errorManager, navigationManager);
    }
}
