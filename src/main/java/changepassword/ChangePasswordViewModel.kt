/*
 * Backs the change-password screen: a ChangeActionClick starts the change in viewModelScope after
 * cancelling a still-active earlier attempt, and every other event goes to the base class. Results
 * reach the UI only through state, which merges the local profile, the success flag, the loading
 * indicator and the error stream.
 */
package changepassword

import account.domain.ChangePasswordUseCase
import password.policy.PasswordPolicyEnforcer
import account2.ProfileRepository
import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.core.errors.ErrorManager2
import app.viewmodel2.BaseViewModel
import app.ui.lazylist.UiEvent
import compose.navigation.NavigationManager
import javax.inject.Provider
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class ChangePasswordViewModel(
    internal val context: Context,
    savedStateHandle: SavedStateHandle,
    accountRepository: ProfileRepository,
    internal val changePasswordUseCaseProvider: Provider<ChangePasswordUseCase>,
    private val passwordPolicyEnforcer: PasswordPolicyEnforcer,
    errorManager: ErrorManager2,
    navigationManager: NavigationManager,
) : BaseViewModel(
    errorManager = errorManager,
    navigationManager = navigationManager,
) {

    /**
     * Holds the latest change attempt so that a new click can cancel it before launching another.
     */
    private var useCaseJob: Job? = null

    private val accountProfile = accountRepository.observeLocalProfile()

    internal val loadingFlag: MutableStateFlow<Boolean> = MutableStateFlow(false)

    override suspend fun processAction(action: UiEvent) {
        when (action) {
            is ChangeActionClick -> {
                useCaseJob?.takeIf { it.isActive }?.cancel()
                useCaseJob = viewModelScope.launch {
                    changePasswordCoroutine(
                        action.oldPassword,
                        action.newPassword,
                        action.confirmPassword
                    )
                }
            }

            else -> super.processAction(action)
        }
    }

    /**
     * Declared after accountProfile and loadingFlag because property initializers run in order and
     * combine reads them right away; the upstream stays collected for two seconds after the last
     * collector leaves, and EMPTY is the value until the first combination arrives.
     */
    val state: StateFlow<ChangePasswordViewState> = combine(
        accountProfile,
        loadingFlag,
        loadingState.asFlow(),
        errorManager.errorFlow()
    ) {
            profile, loadingFlagValue, loading, error ->
        combineState(profile, loadingFlagValue, loading, error)
    }.stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(2000),
        ChangePasswordViewState.EMPTY
    )
}
