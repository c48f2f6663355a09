/*
 * Backs the developer-tools screen. Three toggles (cache reset, dark mode allowed, orientation
 * lock) are seeded from DevToolsInteractor and mirrored in private flows. Those flows are combined
 * with the base loading flag and the error flow into one DevToolsViewState. Each toggle action
 * stores the new value through the interactor before emitting it, so the screen shows what was
 * stored. Other actions go to BaseViewModel.
 */
package app.data

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.cache2.DevToolsInteractor
import app.core.errors.ErrorManager2
import app.settings2.SettingsInteractor
import app.settings2.ThemeMode
import app.ui.lazylist.UiEvent
import app.viewmodel2.BaseViewModel
import compose.navigation.NavigationManager
import devtools.DevToolsAction
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn

internal class DevToolsViewModel(
    savedStateHandle: SavedStateHandle,
    private val devToolsInteractor: DevToolsInteractor,
    private val settingsInteractor: SettingsInteractor,
    errorManager: ErrorManager2,
    navigationManager: NavigationManager,
) : BaseViewModel(
    errorManager,
    navigationManager,
) {
    /**
     * Read once at construction. After that, these flows change only in processAction, so values
     * written to the interactor elsewhere are not picked up.
     */
    private val cacheResetState = MutableStateFlow(devToolsInteractor.isCacheResetEnabled())
    private val darkModeState = MutableStateFlow(devToolsInteractor.isDarkModeAllowed())
    private val orientationState = MutableStateFlow(devToolsInteractor.isOrientationLocked())

    /**
     * Eagerly starts collecting in viewModelScope at construction. The value stays EMPTY until all
     * five sources have emitted at least once. Each later combination builds a new
     * DevToolsViewState, and any non-null error is mapped through handleError.
     */
    val state: StateFlow<DevToolsViewState> =
        combine(
            cacheResetState,
            darkModeState,
            orientationState,
            loadingState.asFlow(),
            errorManager.errorFlow()
        ) { cacheReset, darkModeEnable, orientationLocked, loading, errors ->
            DevToolsViewState(
                cacheReset = cacheReset,
                darkMode = darkModeEnable,
                orientationLocked = orientationLocked,
                loading = loading,
                error = errors?.let { handleError(it) }
            )
        }
            .stateIn(
                viewModelScope,
                SharingStarted.Eagerly,
                DevToolsViewState.EMPTY
            )

    override suspend fun processAction(action: UiEvent) = when (action) {
        // Change "RESET" cache state
        is DevToolsAction.CacheReset ->
            action.enabled.run {
                devToolsInteractor.setCacheResetEnabled(this)
                // Emitting a value equal to the current one is conflated by StateFlow and produces
                // no new state.
                cacheResetState.emit(this)
            }

        // Change "allow dark mode" state
        is DevToolsAction.DarkMode ->
            action.enabled.run {
                // Example: enabled = true selects ThemeMode.AUTO, while false selects
                // ThemeMode.LIGHT. The theme is written before the dark-mode flag is stored and
                // emitted.
                val mode = if (this) {
                    ThemeMode.AUTO
                } else {
                    ThemeMode.LIGHT
                }

                settingsInteractor.setThemeMode(mode)
                devToolsInteractor.setDarkModeAllowed(this)
                darkModeState.emit(this)
            }

        // Change orientation lock state
        is DevToolsAction.OrientationLock ->
            action.enabled.run {
                devToolsInteractor.setOrientationLocked(this)
                orientationState.emit(this)
            }

        else -> {
            super.processAction(action)
        }
    }
}
