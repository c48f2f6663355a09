/*
 * Builds a MaintenanceViewModel from its four dependencies through one static method that keeps no
 * state, so each call gives the caller a new view model.
 */
package app.maintenance;

import app.core.errors.ErrorManager2;
import app.maintenance2.CheckMaintenanceStatusUseCase;
import app.settings2.SettingsInteractor;
import compose.navigation.NavigationManager;

public final class MaintenanceViewModelFactory {
    /** Passes every dependency straight to the MaintenanceViewModel constructor, in the same order. */
    public static MaintenanceViewModel newInstance(CheckMaintenanceStatusUseCase checkMaintenanceStatusUseCase, SettingsInteractor settingsInteractor, ErrorManager2 errorManager, NavigationManager navigationManager) {
        return new MaintenanceViewModel(checkMaintenanceStatusUseCase, settingsInteractor, errorManager, navigationManager);
    }
}
