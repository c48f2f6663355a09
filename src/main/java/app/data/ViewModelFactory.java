/*
 * Creates the developer-tools view model in a single static call. The saved state handle and the
 * four collaborators are passed straight to its constructor in the same order, with no caching or
 * extra wiring.
 */
package app.data;

import androidx.lifecycle.SavedStateHandle;

import app.cache2.DevToolsInteractor;
import app.core.errors.ErrorManager2;
import compose.navigation.NavigationManager;
import app.settings2.SettingsInteractor;

public final class ViewModelFactory {

    // Builds the view model directly from its dependencies.
    public static DevToolsViewModel create(SavedStateHandle handle, DevToolsInteractor cacheManager, SettingsInteractor settingsInteractor, ErrorManager2 errorManager, NavigationManager navigationManager) {
        return new DevToolsViewModel(handle, cacheManager, settingsInteractor, errorManager, navigationManager);
    }
}
