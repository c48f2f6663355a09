/*
 * Builds a FiltersViewModel from its five dependencies, passing each one straight through in the
 * same order.
 */
package app.filters;

import com.squareup.moshi.Moshi;

import app.core.errors.ErrorManager2;

import app.filter2.FilterProcessor;

import compose.navigation.NavigationManager;

import app.prefs.SharedPrefsManager;

public final class SearchServiceFactory {
    /**
     * Holds no state, so every call returns a new view model.
     */
    public static FiltersViewModel create(FilterProcessor filterProcessor, SharedPrefsManager sharedPrefsManager, Moshi moshi, ErrorManager2 errorManager, NavigationManager navigationManager) {
        return new FiltersViewModel(filterProcessor, sharedPrefsManager, moshi, errorManager, navigationManager);
    }
}
