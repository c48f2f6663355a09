package app.data;

import androidx.lifecycle.SavedStateHandle;

import cache.CacheManager;
import app.core.errors.ErrorManager2;
import dagger.internal.Factory;
import compose.navigation.NavigationManager;
import app.settings2.SettingsInteractor;

/**
 * Factory for DevToolsViewModel; create passes each dependency to the constructor unchanged and in
 * the same order.
 */
public final class ViewModelFactory implements Factory {

    // Builds the view model directly from its dependencies.
    public static DevToolsViewModel create(SavedStateHandle handle, CacheManager cacheManager, SettingsInteractor settingsInteractor, ErrorManager2 errorManager, NavigationManager navigationManager) {
        return new DevToolsViewModel(handle, cacheManager, settingsInteractor, errorManager, navigationManager);
    }
}
