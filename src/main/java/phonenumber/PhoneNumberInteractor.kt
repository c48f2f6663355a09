package phonenumber

import app.phonenumber.PhoneNumberAnalyzerUseCase
import app.phonenumber.PhoneNumberValidatorUseCase
import ro.ixnenia.bringo.countries.data.CountryBo

/**
 * Checks and parses phone numbers for a country, through the validator and analyzer use cases.
 */
class PhoneNumberInteractor(
    private val phoneNumberValidatorUseCase: PhoneNumberValidatorUseCase,
    private val phoneNumberAnalyzerUseCase: PhoneNumberAnalyzerUseCase,
) {

    /**
     * The number in E.164 form, or null when it is not a valid number of the country.
     */
    suspend fun validatePhone(phone: String, isoAlpha2Code: String): String? =
        phoneNumberValidatorUseCase(PhoneNumberValidatorUseCase.Params(phone, isoAlpha2Code))

    /**
     * The number in E.164 form with the country it belongs to, or null when it cannot be parsed
     * or its country is unknown.
     */
    suspend fun parseNumberSuspend(phone: String, isoAlpha2Code: String): Pair<String, CountryBo>? {
        val (number, country) = phoneNumberAnalyzerUseCase(PhoneNumberAnalyzerUseCase.Params(phone, isoAlpha2Code))
            ?: return null
        return country?.let { number to it }
    }
}
