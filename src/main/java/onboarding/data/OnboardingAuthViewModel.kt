/*
 * Provides the onboarding sign-in screen's state and one action that marks the sign-in prompt as
 * skipped. The state merges the base view model's loading flag with the error manager's errors,
 * passing each error through handleError.
 */
package onboarding.data

import account.core.AccountInteractor
import androidx.lifecycle.viewModelScope
import app.core.errors.ErrorManager2
import app.settings2.SettingsInteractor
import app.ui.lazylist.UiEvent
import app.viewmodel2.BaseViewModel
import compose.navigation.NavigationManager
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

internal class OnboardingAuthViewModel(
    private val accountInteractor: AccountInteractor,
    private val settingsInteractor: SettingsInteractor,
    errorManager: ErrorManager2,
    navigationManager: NavigationManager
) : BaseViewModel(errorManager, navigationManager) {

    /**
     * Exposed unchanged from the account interactor; this class never reads or combines it.
     */
    val accountFlow = accountInteractor.getUserFlow()

    /**
     * The upstream stays active for 2 seconds after the last collector leaves, so a short gap
     * between collectors does not restart it; EMPTY is shown until both sources have emitted once.
     */
    val state = combine(
        loadingState.asFlow(),
        errorManager.errorFlow()
    ) { loading, error ->
        OnboardingAuthViewState(
            loading = loading,
            error = error?.let { handleError(it) }
        )
    }.stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(2_000),
        OnboardingAuthViewState.EMPTY
    )

    fun skipAskingForOnboardingAuth() {
        // Runs in viewModelScope and is cancelled with it, and the method returns before the
        // setting is written.
        viewModelScope.launch {
            settingsInteractor.skipAskingForOnboardingAuth()
        }
    }

    override suspend fun processAction(action: UiEvent) {
        // No event is handled here; every action falls through to the base implementation.
        when (action) {

            else -> super.processAction(action)
        }
    }
}
