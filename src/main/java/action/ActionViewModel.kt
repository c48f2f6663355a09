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
import kotlinx.coroutines.flow.first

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

    override suspend fun processAction(action: UiEvent) {
        when (action) {
            is SettingsEvent.DownloadUserData -> {
                // Without a signed-in profile there is no address to send the export to.
                val email = profileRepository.observeLocalProfile().first()?.email ?: return
                val result = downloadUserDataUseCaseProvider.get()(DownloadUserDataUseCase.Params(email))
                if (result is Result.ResultError<*>) {
                    errorManager.report(result.error)
                }
            }
            else -> super.processAction(action)
        }
    }
}
