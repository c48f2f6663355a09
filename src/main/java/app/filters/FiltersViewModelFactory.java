/*
 * Holds one static method that builds a FiltersViewModel from a filter processor, a
 * shared-preferences manager, Moshi, an error manager and a navigation manager; no state is kept,
 * so each call returns a new instance.
 */
package app.filters;

import app.core.errors.ErrorManager2;
import app.filter2.FilterProcessor;
import app.prefs.SharedPrefsManager;
import com.squareup.moshi.Moshi;
import compose.navigation.NavigationManager;

public final class FiltersViewModelFactory {
    /** Passes every dependency straight to the FiltersViewModel constructor, in the same order. */
    public static FiltersViewModel newInstance(FilterProcessor filtersUseCase, SharedPrefsManager sharedPrefsManager, Moshi moshi, ErrorManager2 errorManager, NavigationManager navigationManager) {
        return new FiltersViewModel(filtersUseCase, sharedPrefsManager, moshi, errorManager, navigationManager);
    }
}
