/*
 * A static factory that builds a LanguagesViewModel by passing its eight dependencies straight to
 * the constructor in the same order, with no checks and no caching.
 */
package app.languages2;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import app.analytics.Analytics;
import app.core.errors.ErrorManager2;
import app.languages.LanguagesInteractor;
import app.languages4.RefreshLanguagesUseCase;

import compose.navigation.NavigationGraph;
import compose.navigation.NavigationManager;


public final class LanguagesViewModelFactory {
    /**
     * Each call returns a new view model, and a null argument reaches the constructor unchanged.
     */
    public static LanguagesViewModel newInstance(SavedStateHandle savedStateHandle, RefreshLanguagesUseCase refreshLanguagesUseCase, LanguagesInteractor languagesInteractor, Analytics analytics, Context context, NavigationGraph navigationGraph, ErrorManager2 errorManager, NavigationManager navigationManager) {
        return new LanguagesViewModel(savedStateHandle, refreshLanguagesUseCase, languagesInteractor, analytics, context, navigationGraph, errorManager, navigationManager);
    }
}
