/*
 * Checks the phone text against the selected country. When validatePhone returns null or blank
 * text, the invalid-phone string is returned. Otherwise the number is parsed, onValidated receives
 * a triple or null, and empty text is returned.
 */
package app.countries.phone

import android.content.Context
import androidx.compose.runtime.MutableState
import app.countries.picker.CountryPickerViewModel
import app.util3.ActivityUtils
import ro.ixnenia.bringo.countries.data.CountryBo

suspend fun PhoneValidationCoroutine(
    presenter: CountryPickerViewModel,
    phoneState: MutableState<String>,
    countryState: MutableState<CountryBo?>,
    context: Context,
    onValidated: (Triple<String, String, CountryBo>?) -> Unit,
    country: CountryBo?,
    onCountryChange: (CountryBo) -> Unit,
    onPhoneChange: (String) -> Unit
): String {
    val phoneInput = phoneState.value!!
    // Throws NullPointerException when no country or ISO code is selected.
    val countryCode = countryState.value?.isoAlpha2Code!!
    val errorMessage = presenter.phoneNumberInteractor.validatePhone(phoneInput, countryCode)

    return if (errorMessage == null || errorMessage.isBlank()) {
        ActivityUtils.getString(context, ro.ixnenia.bringo.ma.R.string.countries_err_invalid_phone)
    } else {
        val phoneInput = phoneState.value!!
        val countryCode = countryState.value?.isoAlpha2Code!!
        val resolved = presenter.phoneNumberInteractor.parseNumberSuspend(phoneInput, countryCode)

        var validated: Triple<String, String, CountryBo>? = null
        if (resolved != null) {
            val phoneNumberString = resolved.first
            val resolvedCountry = resolved.second
            if (resolvedCountry != country) {
                onCountryChange(resolvedCountry)
            }
            // With a prefix of "+40", "+40712345678" becomes "712345678". onCountryChange runs
            // first, and only when the parsed country differs from country.
            onPhoneChange(phoneNumberString.removePrefix(resolvedCountry.phonePrefix))
            validated = Triple(
                phoneNumberString,
                phoneNumberString.removePrefix(resolvedCountry.phonePrefix),
                resolvedCountry
            )
        }
        onValidated(validated)
        ""
    }
}
