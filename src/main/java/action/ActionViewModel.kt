package action

import account.domain.DownloadUserDataUseCase
import account.ui.SettingsEvent
import account2.ProfileRepository
import app.core.errors.ErrorManager2
import app.resource.Result
import app.ui.lazylist.UiEvent
import app.viewmodel2.BaseViewModel
import compose.navigation.NavigationManager
import javax.inject.Provider
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import userdata.DownloadUserDataState

/**
 * Asks the server for an export of the signed-in user's data. The use case is fetched from its
 * provider only when a DownloadUserData event arrives.
 */
class ActionViewModel(
    private val profileRepository: ProfileRepository,
    private val downloadUserDataUseCaseProvider: Provider<DownloadUserDataUseCase>,
    errorManager: ErrorManager2,
    navigationManager: NavigationManager,
) : BaseViewModel(errorManager, navigationManager) {

    // The download row's state: the dialog names the signed-in address, the snackbar follows a
    // successful request.
    val mutableState = MutableStateFlow(DownloadUserDataState())

    init {
        viewModelScope.launch {
            profileRepository.observeLocalProfile().collect { profile ->
                mutableState.update { it.copy(alertData = profile?.email?.let { email -> DownloadUserDataState.AlertData(email) }) }
            }
        }
    }

    override suspend fun processAction(action: UiEvent) {
        when (action) {
            is SettingsEvent.DownloadUserData -> {
                // Without a signed-in profile there is no address to send the export to.
                val email = profileRepository.observeLocalProfile().first()?.email ?: return
                mutableState.update { it.copy(isLoading = true, showSnackbar = false) }
                val result = downloadUserDataUseCaseProvider.get()(DownloadUserDataUseCase.Params(email))
                mutableState.update { it.copy(isLoading = false, showSnackbar = result !is Result.ResultError<*>) }
                if (result is Result.ResultError<*>) {
                    errorManager.report(result.error)
                }
            }
            else -> super.processAction(action)
        }
    }
}
