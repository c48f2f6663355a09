/*
 * Turns the stored profile, the available languages, the loading flag and the current error into
 * one AccountViewState. That state is exposed as a StateFlow that starts at
 * AccountViewState.DEFAULT. Creation also launches a background profile refresh, and any failure
 * from it goes to the error manager. Navigation calls and every event other than sign-out fall
 * through to BaseViewModel.
 */
package account2

import android.content.Context
import androidx.navigation.NavOptionsBuilder
import androidx.lifecycle.viewModelScope
import app.core.errors.ErrorInfo
import app.core.errors.ErrorManager2
import app.languages.LanguagesInteractor
import app.settings2.SettingsInteractor
import app.viewmodel2.BaseViewModel
import account.domain.ProfileRefreshUseCase
import account.domain.SignOutUseCase
import account.ui.SettingsEvent
import app.ui.lazylist.UiEvent
import compose.navigation.NavigationManager
import javax.inject.Provider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import userprofile.UserProfileBoImpl

class AccountViewModel(
    private val context: Context,
    accountRepository: ProfileRepository,
    private val profileRefreshUseCaseProvider: Provider<ProfileRefreshUseCase?>,
    private val signOutUseCaseProvider: Provider<SignOutUseCase?>,
    private val settingsInteractor: SettingsInteractor,
    private val languagesInteractor: LanguagesInteractor,
    errorManager: ErrorManager2,
    navigationManager: NavigationManager
) : BaseViewModel(
    errorManager,
    navigationManager
) {
    /**
     * Must stay above init: initializers run in textual order, so combine would otherwise receive
     * a null here.
     */
    val profileFlow: Flow<UserProfileBoImpl?> = accountRepository.observeLocalProfile()
    val stateFlow: StateFlow<AccountViewState>

    init {
        viewModelScope.launch {
            try {
                // A null from the provider skips the refresh without raising any error.
                profileRefreshUseCaseProvider.get()?.invoke(
                    ProfileRefreshUseCase.SignOutParams()
                )
            } catch (e: Exception) {
                // Every exception is reduced to a generic unknown error, so its cause is dropped.
                errorManager.report(ErrorInfo.Unknown())
            }
        }

        // Cold flow: each collection calls getAvailableLanguages once and emits that single
        // result.
        val languagesFlow = flow {
            emit(languagesInteractor.getAvailableLanguages())
        }

        // Emits only after all four sources have emitted, then again on each change, and the
        // settings are re-read on each emission rather than observed. An empty language list gives
        // showLanguages = false, and a null one gives null. The upstream stays active for 5
        // seconds after the last collector leaves.
        stateFlow = combine(
            profileFlow,
            languagesFlow,
            loadingState.asFlow(),
            errorManager.errorFlow(),
        ) { profile, languages, isLoading, error ->
            AccountViewState(
                greetingMessage = profile?.let { settingsInteractor.autoLoginTitle() },
                profile = profile,
                authenticated = profile != null,
                loyaltyEnabled = settingsInteractor.isLoyaltyEnabled(),
                enableReferrals = settingsInteractor.areReferralsEnabled(),
                showLanguages = languages?.isNotEmpty(),
                loading = isLoading,
                error = error,
            )
        }.stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(5_000),
            AccountViewState.DEFAULT
        )
    }

    /** The account home routes each profile it sees to its pending step: a step already on top is not opened twice. */
    override fun navigate(route: String, builder: NavOptionsBuilder.() -> Unit): Boolean =
        super.navigate(route) { builder(); launchSingleTop = true }

    /** Opens the sign-in screen, which can be left with back. */
    fun navigateToLogin() {
        navigate("account/signIn?backEnabled=true")
    }

    override suspend fun processAction(event: UiEvent) {
        when (event) {
            is SettingsEvent.SignOut -> {
                // A null provider result drops the event without reaching super.
                signOutUseCaseProvider.get()?.execute(
                    SignOutUseCase.SignOutParams(false)
                )
            }

            else -> super.processAction(event)
        }
    }
}
