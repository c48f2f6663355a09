/*
 * Combines the stored profile with two local flags into one DeleteAccountState and runs the
 * deletion when the user confirms. processAction raises the deleting flag, runs the use case,
 * lowers the flag, then either reports the error or records the profile that was deleted. Any
 * other event goes on to BaseViewModel.
 */
package deleteaccount

import account.DeleteAccountEvent
import account.domain.DeleteAccountUseCase
import account2.ProfileRepository
import androidx.lifecycle.viewModelScope
import app.core.errors.ErrorManager2
import app.resource.Result
import app.ui.lazylist.UiEvent
import app.viewmodel2.BaseViewModel
import compose.navigation.NavigationManager
import javax.inject.Provider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import userprofile.UserProfileBoImpl

/**
 * Deletes the signed-in user's account. The use case signs the user out once the server has
 * deleted the account.
 */
class DeleteAccountViewModel(
    profileRepository: ProfileRepository,
    private val deleteAccountUseCaseProvider: Provider<DeleteAccountUseCase>,
    errorManager: ErrorManager2,
    navigationManager: NavigationManager,
) : BaseViewModel(errorManager, navigationManager) {

    /**
     * True only while the use case runs; it blocks a second confirmation and becomes isVisible in
     * the state.
     */
    private val deleting = MutableStateFlow(false)
    /** The account deleted here: the sign-out that follows clears the stored profile. */
    private val deleted = MutableStateFlow<UserProfileBoImpl?>(null)

    /**
     * After the sign-out, profile is null, so pendingDeletion falls back to deletedProfile and the
     * section keeps showing the deleted account with deleted = true. WhileSubscribed(5_000) keeps
     * the upstream alive for 5 s after the last collector leaves.
     */
    val state: StateFlow<DeleteAccountState> = combine(
        profileRepository.observeLocalProfile(),
        deleting,
        deleted,
    ) { profile, isDeleting, deletedProfile ->
        DeleteAccountState(pendingDeletion = profile ?: deletedProfile, isVisible = isDeleting, deleted = deletedProfile != null)
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), DeleteAccountState())

    override suspend fun processAction(action: UiEvent) {
        when (action) {
            is DeleteAccountEvent.ConfirmDeletePendingDeletion -> {
                // A second confirmation while the first one runs is ignored.
                if (deleting.value) return
                deleting.value = true
                // This is read before the call, while the stored profile still exists; after a
                // successful deletion the sign-out clears it.
                val profile = state.value.pendingDeletion
                // The provider supplies the use case afresh on each confirmation.
                val result = deleteAccountUseCaseProvider.get().run()
                deleting.value = false
                if (result is Result.ResultError) {
                    errorManager.report(result.error)
                } else if (result is Result.AddressResultSuccess) {
                    // A result that is neither an error nor AddressResultSuccess leaves deleted
                    // unset.
                    deleted.value = profile
                }
            }
            else -> super.processAction(action)
        }
    }
}
