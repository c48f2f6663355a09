/*
 * Builds the state for a screen that edits a stored profile's first and last name, and handles its
 * Save and back-with-sign-out actions. The state flow merges the locally observed profile, a
 * private alert flag, the base class's loading state and the error manager's flow. Save runs a
 * profile update whose progress is fed back into that same loading state and error manager, so it
 * reaches the screen through the state. Back navigation on a complete profile takes two calls: the
 * first shows the alert and the second signs out, then navigates up.
 */
package belsalia

import account.domain.ProfileUpdateUseCase
import account.domain.SignOutUseCase
import app.usecase.invoke
import account.belsalia.BelsaLiaAction
import account.profileupdate.ProfileUpdateParams
import account2.ProfileRepository
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.core.errors.ErrorManager2
import app.resource.collectState
import app.ui.lazylist.UiEvent
import app.viewmodel2.BaseViewModel
import compose.navigation.NavigationManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import userprofile.UserProfileBoImpl

/**
 * Both use cases come through providers of nullable types, so get() runs once per action and a
 * null result quietly skips that work.
 */
@HiltViewModel
class BelsaLiaViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    accountRepository: ProfileRepository,
    private val profileUpdateUseCaseProvider: Provider<ProfileUpdateUseCase?>,
    private val signOutUseCaseProvider: Provider<SignOutUseCase?>,
    errorManager: ErrorManager2,
    navigationManager: NavigationManager,
) : BaseViewModel(errorManager, navigationManager) {
    /**
     * Public, and also the first input of state, so the screen state follows every local profile
     * emission.
     */
    val profile: Flow<UserProfileBoImpl?> = accountRepository.observeLocalProfile()
    /**
     * Set to true by the first back call on a complete profile and cleared only by
     * CancelOnBackSignOut.
     */
    private val showOnBackSignOutAlert = MutableStateFlow(false)

    /**
     * The state is rebuilt whenever any of the four sources emits. firstName and lastName start
     * from the stored profile. Sharing stops 2 ms after the last subscriber leaves.
     */
    val state: StateFlow<BelsaLiaViewState> = combine(
        profile,
        showOnBackSignOutAlert,
        loadingState.asFlow(),
        errorManager.errorFlow()
    ) { profile, showOnBackSignOutAlert, loading, error ->
        BelsaLiaViewState(
            profile = profile,
            firstName = profile?.firstName.orEmpty(),
            lastName = profile?.lastName.orEmpty(),
            showOnBackSignOutAlert = showOnBackSignOutAlert,
            loading = loading,
            error = error?.let { handleError(error) },
        )
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(2), BelsaLiaViewState.INITIAL)

    /**
     * Only Save and CancelOnBackSignOut are handled here; every other event goes to the base
     * class.
     */
    override suspend fun processAction(action: UiEvent) {
        when (action) {
            is BelsaLiaAction.CancelOnBackSignOut -> showOnBackSignOutAlert.value = false
            is BelsaLiaAction.Save -> {
                // Cancels a still-running update so only the latest Save can finish; two quick
                // saves leave only the second one writing.
                updateJob?.let {
                    if (it.isActive) {
                        it.cancel()
                    }
                }
                // Launched rather than awaited, so processAction returns at once while the update
                // runs.
                updateJob = viewModelScope.launch {
                    val params = ProfileUpdateParams(
                        firstName = action.firstName,
                        lastName = action.lastName,
                    )
                    // collectState sends progress into loadingState and errorManager, and
                    // collect() runs the flow to completion; a null use case leaves both
                    // untouched.
                    profileUpdateUseCaseProvider.get()?.invokeFlow(params)
                        ?.collectState(
                            errorManager = errorManager,
                            loadingState = loadingState,
                        )?.collect()
                }
            }

            else -> super.processAction(action)
        }
    }

    /**
     * Holds only the most recent Save job, replaced on each Save.
     */
    private var updateJob: Job? = null

    fun navigateUpWithSignOut() {
        viewModelScope.launch {
            // Reads the cached state value; a null or incomplete profile navigates up with no
            // alert.
            if (state.value.profile?.isComplete() == true) {
                if (!state.value.showOnBackSignOutAlert) {
                    showOnBackSignOutAlert.value = true
                } else {
                    // The sign-out flow is collected to the end before navigateUp, so navigation
                    // waits for it; with a null use case it navigates up without signing out.
                    signOutUseCaseProvider.get()
                        ?.invoke(SignOutUseCase.SignOutParams(false))
                        ?.collectState(
                            loadingState = loadingState,
                            errorManager = errorManager
                        )
                        ?.collect()
                    navigateUp()
                }
            } else {
                navigateUp()
            }
        }
    }
}
