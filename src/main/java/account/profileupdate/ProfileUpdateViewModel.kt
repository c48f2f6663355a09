/*
 * Drives the profile update screen by merging the locally observed profile, a user-picked country,
 * the loading flag and the error stream into one ProfileUpdateViewState held as a StateFlow. A
 * PickCountry action only overwrites selectedCountry, which sets hasChangedCountry in the state. A
 * Save action reads the profile from that state and waits on the settings interactor. It then runs
 * the update use case with the names and a joined phone number, hands progress to loadingState and
 * errorManager, and navigates up on success.
 */
package account.profileupdate

import account.domain.ProfileUpdateUseCase
import account2.ProfileRepository
import app.account.AccountAction
import app.core.errors.ErrorInfo
import app.core.errors.ErrorManager2
import app.requests.ResourceRequester
import app.resource.Result
import app.resource.collectState
import app.settings2.SettingsInteractor
import app.ui.lazylist.UiEvent
import app.usecase.UseCase2
import app.viewmodel2.BaseViewModel
import androidx.lifecycle.viewModelScope
import compose.navigation.NavigationManager
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import javax.inject.Provider
import ro.ixnenia.bringo.account.data.AccountApiError
import ro.ixnenia.bringo.countries.data.CountryBo

/**
 * View model of the profile update screen.
 **/
class ProfileUpdateViewModel(
    val profileUpdateUseCaseProvider: Provider<ProfileUpdateUseCase>,
    val countriesInteractor: ResourceRequester,
    val settingsInteractor: SettingsInteractor,
    accountRepository: ProfileRepository,
    errorManager: ErrorManager2,
    navigationManager: NavigationManager,
): BaseViewModel(
    errorManager = errorManager,
    navigationManager = navigationManager
) {

    /**
     * observes local profile changes
     **/
    val accountStateFlow = accountRepository.observeLocalProfile()
    /**
     * Null until the user picks a country; while null, the state asks the countries interactor
     * using the profile's phone prefix, then falls back to resolveProvider.
     */
    val selectedCountry = MutableStateFlow<CountryBo?>(null)

    /**
     * Combines profile, selected country, loading and error into the screen state
     **/
    val state = combine(
        accountStateFlow,
        selectedCountry,
        loadingState.asFlow(),
        errorManager.errorFlow()
    ) { profile, country, loading, error ->
        ProfileUpdateViewState(
            profile = profile,
            country = country ?: countriesInteractor.fetchWithCallback(null, profile?.countryPhonePrefix) ?: countriesInteractor.resolveProvider(),
            hasChangedCountry = country != null,
            loading = loading,
            error = error?.let { handleError(it) }
        )
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), ProfileUpdateViewState.EMPTY)

    // translates error codes

    override suspend fun handleError(error: ErrorInfo<*>): ErrorInfo<*>? {
        // An AccountApiError with application code 1001 becomes a standard-kind ErrorDetails with
        // code 56013 and the original message; any other error goes to the base handling.
        val exception = error.throwable
        if (exception is AccountApiError) {
            if (exception.application_code == 1001)
                return ErrorInfo.ErrorDetails(56013, error.message, kind = ErrorInfo.Kind.Standard)
        }
        return super.handleError(error)
    }

    override suspend fun processAction(p: UiEvent) {
        when (p) {
            is AccountAction.PickCountry -> {
                selectedCountry.value = p.selectedCountry
            }
            is AccountAction.Save -> {
                // Launched in viewModelScope, so processAction returns before the save completes.
                viewModelScope.launch {

                    // Until the first combine emission replaces EMPTY the profile is null, and
                    // Save then sends nothing.
                    val profile = state.value.profile ?: return@launch
                    val profileChanged = p.countryPhonePrefix != profile.countryPhonePrefix || p.nationalPhoneNumber != profile.nationalPhoneNumber
                    // Suspends until confirmation, so the request is only built afterwards.
                    settingsInteractor.awaitConfirmation()
                    val useCase = profileUpdateUseCaseProvider.get() ?: return@launch
                    // Only names and phone are set, so the other params keep their defaults; the
                    // phone is plain concatenation, e.g. prefix "+40" and number "712345678" give
                    // "+40712345678".
                    UseCase2.invokeFlow(useCase, ProfileUpdateParams(
                        firstName = p.firstName,
                        lastName = p.lastName,
                        internationalPhoneNumber = p.countryPhonePrefix + p.nationalPhoneNumber,
                    )).collectState(loadingState, errorManager).collect {

                        // collectState is given loadingState and errorManager; here only
                        // AddressResultSuccess matters, and it closes the screen.
                        when (it) {
                            is Result.AddressResultSuccess<*> -> navigateUp()
                            else -> {}
                        }
                    }
                }
            }
            else -> super.processAction(p)
        }
    }
}
