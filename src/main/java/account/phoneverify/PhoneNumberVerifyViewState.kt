/*
 * Holds the immutable screen state for verifying a phone number, which moves through two steps:
 * entering the number, then entering an SMS security code.
 */
package account.phoneverify

import app.core.errors.ErrorInfo
import ro.ixnenia.bringo.countries.data.CountryBo
import userprofile.UserProfileBoImpl

data class PhoneNumberVerifyViewState(
    val profile: UserProfileBoImpl?,
    val country: CountryBo?,
    val step: PhoneVerifyStep,
    val messageRationale: String,
    val phoneSmsValidationEnabled: Boolean,
    val nationalPhoneNumber: String?,
    val phoneNumberInputEnabled: Boolean,
    val showOnBackSignOutAlert: Boolean,
    val loading: Boolean,
    val error: ErrorInfo<*>?,
) {

    /**
     * The toString overrides give each step a short label, PhoneNumber or SecurityCode, in place
     * of the data object default.
     */
    sealed interface PhoneVerifyStep {
        data object PhoneNumberStep : PhoneVerifyStep {
            override fun toString(): String {
                return "PhoneNumber"
            }
        }

        data object SecurityCodeStep : PhoneVerifyStep {
            override fun toString(): String {
                return "SecurityCode"
            }
        }

    }

    companion object {
        /**
         * The starting state is the number step with nothing loaded, input and SMS validation
         * enabled, no sign-out alert and no error.
         */
        val initialState = PhoneNumberVerifyViewState(
            profile = null,
            country = null,
            step = PhoneVerifyStep.PhoneNumberStep,
            messageRationale = "",
            phoneSmsValidationEnabled = true,
            nationalPhoneNumber = null,
            phoneNumberInputEnabled = true,
            showOnBackSignOutAlert = false,
            loading = false,
            error = null,
        )
    }
}
