/*
 * Builds the maintenance screen state by combining the settings' maintenance status pair, the
 * loading flag and the latest error. A Reload event runs the maintenance check use case and routes
 * its loading and errors into those same sources. The screen therefore updates through the
 * combined flow, not from the use case result directly. Every other event goes to the base class.
 */
package app.maintenance

import androidx.lifecycle.viewModelScope
import app.core.errors.ErrorInfo
import app.core.errors.ErrorManager2
import app.maintenance2.CheckMaintenanceStatusUseCase
import app.maintenance3.MaintenanceEvent
import app.resource.collectState
import app.settings2.SettingsInteractor
import app.ui.lazylist.UiEvent
import app.usecase.UseCase2
import app.viewmodel2.BaseViewModel
import compose.navigation.NavigationManager
import kotlin.Pair
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn

class MaintenanceViewModel(
    private val checkMaintenanceStatusUseCase: CheckMaintenanceStatusUseCase,
    private val settingsInteractor: SettingsInteractor,
    errorManager: ErrorManager2,
    navigationManager: NavigationManager
) : BaseViewModel(errorManager, navigationManager) {

    /**
     * The first value of the pair becomes status and the second becomes message.
     */
    private val maintenanceStatusFlow: Flow<Pair<Boolean, String>> = settingsInteractor.maintenanceStatus()

    /**
     * combine emits only after all three sources have emitted once; until then subscribers see
     * EMPTY. A blank message such as "  " becomes null. WhileSubscribed() with no timeout stops
     * the upstream flows as soon as the last subscriber leaves.
     */
    val state: StateFlow<MaintenanceViewState> = combine(
        maintenanceStatusFlow,
        loadingState.asFlow(),
        errorManager.errorFlow()
    ) { maintenanceInfoDto: Pair<Boolean, String>,
        loadingState: Boolean,
        errorInfo: ErrorInfo<*>? ->
        MaintenanceViewState(
            status = maintenanceInfoDto.first,
            message = maintenanceInfoDto.second.takeIf { message -> message.isNotBlank() },
            loading = loadingState,
            error = errorInfo?.let { handleError(it) }
        )
    }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), MaintenanceViewState.EMPTY)

    override suspend fun processAction(event: UiEvent) {
        when (event) {
            is MaintenanceEvent.Reload -> {
                // collect() keeps processAction suspended until the use case flow completes;
                // collectState is given the same loadingState and errorManager that feed state.
                UseCase2.invokeFlow(checkMaintenanceStatusUseCase, CheckMaintenanceStatusUseCase.Params).collectState(
                    loadingState,
                    errorManager
                ).collect()
            }

            else -> super.processAction(event)
        }
    }
}
