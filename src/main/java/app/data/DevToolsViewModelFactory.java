/*
 * Builds a DevToolsViewModel with one static call that passes on the saved state handle, dev tools
 * interactor, settings interactor, error manager and navigation manager, and keeps no state of its
 * own.
 */
package app.data;

import androidx.lifecycle.SavedStateHandle;
import app.cache2.DevToolsInteractor;
import app.core.errors.ErrorManager2;
import app.settings2.SettingsInteractor;
import compose.navigation.NavigationManager;

public final class DevToolsViewModelFactory {
    /** Passes every dependency straight to the DevToolsViewModel constructor, in the same order. */
    public static DevToolsViewModel newInstance(SavedStateHandle savedStateHandle, DevToolsInteractor devToolsInteractor, SettingsInteractor settingsInteractor, ErrorManager2 errorManager, NavigationManager navigationManager) {
        // Makes a new view model on each call and caches nothing, so any sharing of instances is
        // left to the caller.
        return new DevToolsViewModel(savedStateHandle, devToolsInteractor, settingsInteractor, errorManager, navigationManager);
    }
}
