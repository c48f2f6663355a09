/*
 * Builds a complete view state from the given pieces. It fills in the phone number and country
 * from the navigation arguments, the profile or the countries interactor, and decides whether SMS
 * validation is shown.
 */
package account.phoneverify

import account.phoneverify.PhoneNumberVerifyViewState.PhoneVerifyStep
import app.core.errors.ErrorInfo
import ro.ixnenia.bringo.countries.data.CountryBo
import userprofile.UserProfileBoImpl

suspend fun PhoneNumberVerifyViewModel.PhoneVerifyStateContinuation(
    profile: UserProfileBoImpl?,
    country: CountryBo?,
    step: PhoneVerifyStep,
    messageRationale: String,
    showBackSignOutAlert: Boolean,
    loading: Boolean,
    error: ErrorInfo<*>?,
): PhoneNumberVerifyViewState {
    // Navigation arguments win over the profile, and with neither the number is an empty string,
    // so later blank checks never see null.
    val nationalPhoneNumber = navArgs.nationalPhoneNumber
        ?: profile?.nationalPhoneNumber
        ?: ""
    // A passed country is kept; otherwise one is looked up by phone prefix, and if that gives null
    // the interactor's provider is used.
    val selectedCountry = country
        ?: countriesInteractor.fetchWithCallback(
            null,
            navArgs.countryPhonePrefix ?: profile?.countryPhonePrefix,
        ) ?: countriesInteractor.resolveProvider()
    val isPhoneVerificationEnabled = settingsInteractor.isPhoneSmsValidationEnabled()
    val phoneNumberInputEnabled = navArgs.phoneNumberInputEnabled
    // For example, with the setting on and the number empty, this is false, so the state's
    // phoneSmsValidationEnabled is false.
    val nextBtnDisplay = isPhoneVerificationEnabled && nationalPhoneNumber.isNotBlank()

    return PhoneNumberVerifyViewState(
        loading = loading,
        profile = profile,
        country = selectedCountry,
        step = step,
        messageRationale = messageRationale,
        nationalPhoneNumber = nationalPhoneNumber,
        phoneNumberInputEnabled = phoneNumberInputEnabled,
        phoneSmsValidationEnabled = nextBtnDisplay,
        showOnBackSignOutAlert = showBackSignOutAlert,
        error = error?.let { handleError(it) },
    )
}
