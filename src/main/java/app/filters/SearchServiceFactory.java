package app.filters;

import ar.h0_2;

import app.core.errors.ErrorManager2;

import app.filter2.FilterProcessor;

import compose.navigation.NavigationManager;

import prefs.SharedPrefsManager;

public final class SearchServiceFactory implements vr.e_2 {
    /**
     * Builds a new FiltersViewModel on every call. Nothing is cached or shared between calls.
     */
    public static FiltersViewModel create(FilterProcessor filterProcessor, SharedPrefsManager sharedPrefsManager, h0_2 moshi, ErrorManager2 errorManager, NavigationManager navigationManager) {
        return new FiltersViewModel(filterProcessor, sharedPrefsManager, moshi, errorManager, navigationManager);
    }
}
