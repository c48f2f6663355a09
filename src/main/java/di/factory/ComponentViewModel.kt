package di.factory

import android.content.Context
import app.core.errors.ErrorManager2
import app.settings2.SettingsInteractor
import app.viewmodel2.BaseViewModel
import compose.navigation.NavigationGraph
import compose.navigation.NavigationManager

/**
 * The view model that ComponentFactory builds for the view-model component (id 4). It keeps the
 * settings and the navigation graph its screen reads; error reporting and navigation come from
 * BaseViewModel.
 */
class ComponentViewModel(
    val context: Context,
    val settingsInteractor: SettingsInteractor,
    val navigationGraph: NavigationGraph,
    errorManager: ErrorManager2,
    navigationManager: NavigationManager
) : BaseViewModel(errorManager, navigationManager)
