/*
 * Drives a phone-number verification screen by merging the locally observed profile, picked
 * country, current step, prompt text and loading and error flows into one view state, and by
 * reacting to UI actions. Requesting a code first writes the number to the profile, then asks for
 * an SMS code and switches to the security-code step. When SMS validation is disabled, the number
 * is written and the screen pops without a code. Verifying a code reuses the number remembered by
 * the request, writes it again, refreshes the local profile from remote and pops this destination.
 * Each running request, verify or validation job is cancelled before a new one of its kind starts.
 */
package account.phoneverify

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.account.phoneverify.SignUpAction.BackTo
import app.account.phoneverify.SignUpAction.CancelOnBackSignOut
import app.account.phoneverify.SignUpAction.PickCountry
import app.account.phoneverify.SignUpAction.RequestSecurityCode
import app.account.phoneverify.SignUpAction.VerifySecurityCode
import app.core.errors.ErrorInfo
import app.core.errors.ErrorManager2
import app.flow.combine.stateCoroutine
import phonenumber.PhoneNumberInteractor
import app.requests.ResourceRequester
import app.resource.Result.AddressResultSuccess
import app.resource.Result.ResultError
import app.resource.collectState
import app.usecase.invoke
import app.settings2.SettingsInteractor
import app.ui.lazylist.UiEvent
import app.viewmodel2.BaseViewModel
import userprofile.UserProfileBoImpl
import account.domain.ProfileUpdateUseCase
import account.domain.RequestSmsSecurityCodeUseCase
import account.domain.SignOutUseCase
import account.domain.VerifySecurityCodeUseCase
import account.phoneverify.PhoneNumberVerifyViewState.PhoneVerifyStep
import account.phoneverify.PhoneNumberVerifyViewState.PhoneVerifyStep.PhoneNumberStep
import account.phoneverify.PhoneNumberVerifyViewState.PhoneVerifyStep.SecurityCodeStep
import account.profileupdate.ProfileUpdateParams
import account2.ProfileRepository
import compose.navigation.NavigationManager
import ro.ixnenia.bringo.account.navigation.AccountNavigation
import javax.inject.Provider
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import ro.ixnenia.bringo.account.data.AccountApiError
import ro.ixnenia.bringo.account.navigation.AccountNavigationSubgraph
import ro.ixnenia.bringo.countries.data.CountryBo
import ro.ixnenia.bringo.ma.R

class PhoneNumberVerifyViewModel(
    private val context: Context,
    savedStateHandle: SavedStateHandle,
    val accountRepository: ProfileRepository,
    val profileUpdateUseCaseProvider : Provider<ProfileUpdateUseCase>,
    val countriesInteractor : ResourceRequester,
    private val phoneNumberInteractor : PhoneNumberInteractor,
    private val requestSmsSecurityCodeUseCaseProvider: Provider<RequestSmsSecurityCodeUseCase>,
    val verifySecurityCodeUseCase: VerifySecurityCodeUseCase,
    internal val signOutUseCaseProvider: Provider<SignOutUseCase>,
    val settingsInteractor : SettingsInteractor,
    errorManager: ErrorManager2,
    navigationManager: NavigationManager,
) : BaseViewModel(errorManager = errorManager,
    navigationManager = navigationManager) {

    /**
     * Arguments are read from the saved state; phoneNumberInputEnabled falls back to false when
     * absent.
     */
    val navArgs = AccountNavigationSubgraph.PhoneNumberVerifyNavigationNode.NavArgs(
        savedStateHandle["countryPhonePrefix"],
        savedStateHandle["nationalPhoneNumber"],
        savedStateHandle.get<Boolean>("phoneNumberInputEnabled")
            ?: false
    )

    val uiState : Flow<UserProfileBoImpl?> = accountRepository.observeLocalProfile()

    /**
     * Current step of the flow: starts at number entry, becomes SecurityCodeStep once a code is
     * sent, and BackTo sets it to the step it carries.
     */
    private val fieldState: MutableStateFlow<PhoneVerifyStep> = MutableStateFlow(
        PhoneNumberStep
    )

    /**
     * International number the last code was sent for; while it is null, VerifySecurityCode
     * reports a generic error instead of verifying.
     */
    private var phoneNumber : String? = null

    private val countryState = MutableStateFlow<CountryBo?>(null)
    /**
     * Prompt text starts as the "number needed" rationale, is replaced once a code is sent, and
     * BackTo restores it.
     */
    private val errorMessage = MutableStateFlow(
        context.getString(R.string.account_phone_number_verity_phone_number_needed_rationale)
    )
    /**
     * Separate from loadingState: navigateUpCoroutine sets it to true and CancelOnBackSignOut sets
     * it back to false.
     */
    internal val isLoading = MutableStateFlow(false)

    /**
     * Each kept job lets a repeated action cancel the one still running instead of running two at
     * once.
     */
    private var requestCodeJob: Job? = null
    private var verifyCodeJob: Job? = null
    private var validationJob: Job? = null

    /**
     * Seven flows feed one view state, and a null prompt becomes an empty string. Sharing stops
     * five seconds after the last collector leaves, and initialState is the value until the first
     * combination arrives.
     */
    val stateFlow: StateFlow<PhoneNumberVerifyViewState> =
        stateCoroutine(uiState,
            countryState,
            fieldState,
            errorMessage,
            isLoading,
            loadingState.asFlow(),
            errorManager.errorFlow(),
        ) { profile, country, securityCodeStep, errorMessage, isLoading, accountLoading, error
            ->
            PhoneVerifyStateContinuation(profile,
                country,
                securityCodeStep, errorMessage ?: "",
                isLoading, accountLoading,
                error)
        }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), PhoneNumberVerifyViewState.initialState)

    /**
     * An AccountApiError with application_code 1001 becomes a standard error with code 56013
     * keeping the original message; every other error goes to the base handling.
     */
    override suspend fun handleError(error: ErrorInfo<*>): ErrorInfo<*>? {
        if (error.cause is AccountApiError &&
            (error.cause as AccountApiError).application_code == 1001) {
            return ErrorInfo.ErrorDetails(56013, error.message, kind = ErrorInfo.Kind.Standard)
        }

        return super.handleError(error)
    }

    /** Saves [internationalPhoneNumber] to the profile; the update's result. */
    private suspend fun applyPhoneNumber(internationalPhoneNumber: String) =
        profileUpdateUseCaseProvider.get().execute(ProfileUpdateParams(internationalPhoneNumber = internationalPhoneNumber))

    override suspend fun processAction(action: UiEvent) {
        when (action) {
            is PickCountry -> countryState.value = action.selectedCountry
            is CancelOnBackSignOut -> {
                isLoading.value = false
            }
            is RequestSecurityCode -> {
                // Action fields are read before launching, so the coroutine works on this action's
                // values.
                val email = action.email
                if (settingsInteractor.isPhoneSmsValidationEnabled()) {
                    // The prefix and national number are joined as is, e.g. "+40" and "712345678"
                    // give "+40712345678".
                    val international = action.countryPhonePrefix + action.nationalPhoneNumber
                    // A request still in flight is cancelled, so only the newest number is saved
                    // and sent a code.
                    if (requestCodeJob?.isActive == true) requestCodeJob?.cancel()
                    requestCodeJob = viewModelScope.launch {

                        val requestSmsSecurityCodeUseCase =
                            requestSmsSecurityCodeUseCaseProvider.get() ?: return@launch
                        // Loading is shown before the profile update, and each branch below hides
                        // it again.
                        loadingState.show()
                        val profileUpdateUseCase = profileUpdateUseCaseProvider.get() ?: return@launch
                        // The SMS code is requested only after the profile update emits
                        // AddressResultSuccess; any other emitted state just hides the loading
                        // indicator.
                        profileUpdateUseCase.invoke(ProfileUpdateParams(internationalPhoneNumber = international)).collectState(loadingState,
                            errorManager).collect { state ->
                            if (state is AddressResultSuccess<Unit>) {
                                val codeResult = requestSmsSecurityCodeUseCase.invoke(
                                    RequestSmsSecurityCodeUseCase.Params(
                                        email = email,
                                        phoneNumber = international
                                    )
                                )
                                // On success the number is kept for VerifySecurityCode, the prompt
                                // asks for the code and the step moves to code entry; on
                                // ResultError the error is reported and the step stays.
                                if (codeResult is AddressResultSuccess<*>) {
                                    phoneNumber = international
                                    errorMessage.value =
                                        context.getString(R.string.account_fill_in_security_code)
                                    fieldState.value = SecurityCodeStep
                                    loadingState.hide()
                                } else if (codeResult is ResultError<*>) {
                                    errorManager.report(codeResult.error)
                                    loadingState.hide()
                                } else {
                                    loadingState.hide()
                                }
                            } else {
                                loadingState.hide()
                            }
                        }
                    }
                } else {
                    // With SMS validation disabled, the number is saved straight to the profile
                    // with no code.
                    val international = action.countryPhonePrefix + action.nationalPhoneNumber
                    if (validationJob?.isActive == true) validationJob?.cancel()
                    validationJob = viewModelScope.launch {
                        val applyResult = applyPhoneNumber(international)
                        if (applyResult is AddressResultSuccess<*>) {
                            // The local profile is refreshed from the remote before leaving, so
                            // observers see the applied number. The sign-in's routing may already
                            // have opened the next step over this screen: this screen's entry goes,
                            // with what lies above it, and the sign-in routes again.
                            accountRepository.forceRemoteUpdateLocalProfile()
                            phoneNumber = international
                            // inclusive = true removes this destination's entry as well as
                            // anything above it.
                            popBackStack(AccountNavigation.PhoneNumberVerifyDestination.route, inclusive = true)
                        } else if (applyResult is ResultError<*>) {
                            // On failure nothing is stored and the screen stays open, so the user
                            // can retry.
                            errorManager.report(applyResult.error)
                        }
                    }
                }
            }
            is VerifySecurityCode -> {
                // The number comes from the earlier successful code request, not from this action.
                val userPhone = phoneNumber
                if (userPhone != null) {
                    val code = action.code
                    val email = action.email
                    if (verifyCodeJob?.isActive == true) verifyCodeJob?.cancel()
                    verifyCodeJob = viewModelScope.launch {
                        // The code is checked first; the profile is written only after it
                        // verifies.
                        val result = verifySecurityCodeUseCase(
                            VerifySecurityCodeUseCase.Params(
                                email = email,
                                code = code
                            )
                        )
                        if (result is AddressResultSuccess<*>) {
                            val applyResult = applyPhoneNumber(userPhone)
                            if (applyResult is AddressResultSuccess<*>) {
                                // As with the direct path, the local profile is refreshed from
                                // remote before leaving, so observers see the applied number.
                                accountRepository.forceRemoteUpdateLocalProfile()
                                phoneNumber = userPhone
                                popBackStack(AccountNavigation.PhoneNumberVerifyDestination.route, inclusive = true)
                            } else if (applyResult is ResultError<*>) {
                                errorManager.report(applyResult.error)
                            }
                        } else if (result is ResultError<*>) {
                            errorManager.report(result.error)
                        }
                    }
                } else {
                    // No code was sent for any number yet, so a generic error 56005 is reported
                    // instead of verifying.
                    errorManager.report(
                        ErrorInfo.ErrorDetails(
                            56005,
                            context.getString(R.string.account_err_generic),
                            kind = ErrorInfo.Kind.Standard
                        )
                    )
                }
            }
            is BackTo -> {
                // BackTo restores the initial rationale prompt and returns to the step named by
                // the action.
                errorMessage.value =
                    context.getString(R.string.account_phone_number_verity_phone_number_needed_rationale)
                fieldState.value = action.previousStep
            }
            else -> super.processAction(action)
        }
    }
}
