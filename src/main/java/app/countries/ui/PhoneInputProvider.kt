package app.countries.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ro.ixnenia.bringo.countries.data.CountryBo

/**
 * The phone number field (country prefix and number) that the countries part lends to other screens
 * through the provider registry. Its validation result is the error text, the number in full and the
 * national number with its country.
 */
interface PhoneInputProvider {
    @Composable
    fun phoneInput(
        modifier: Modifier,
        selectedCountry: CountryBo?,
        onCountryChanged: (CountryBo?) -> Unit,
        phoneNumber: String?,
        onPhoneNumberChanged: (String?) -> Unit,
        onValidationResult: (String, String?, Pair<String?, CountryBo?>) -> Unit,
    ): @Composable () -> Unit
}
