/*
 * Supplies phone number input by handing back a lambda that draws PhoneNumberField with the given
 * arguments. Nothing is drawn until the caller invokes that lambda inside composition.
 */
package countries.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.countries.phone.PhoneNumberField
import app.countries.ui.PhoneInputProvider
import ro.ixnenia.bringo.countries.data.CountryBo

class PhoneNumberFieldImpl : PhoneInputProvider {

    /**
     * All parameters are captured in the returned lambda and passed through unchanged, so later
     * changes reach the field only by calling phoneInput again.
     */
    @Composable
    override fun phoneInput(
        modifier: Modifier,
        selectedCountry: CountryBo?,
        onCountryChanged: (CountryBo?) -> Unit,
        phoneNumber: String?,
        onPhoneNumberChanged: (String?) -> Unit,
        onValidationResult: (String, String?, Pair<String?, CountryBo?>) -> Unit,
    ): @Composable () -> Unit = {
        PhoneNumberField(
            modifier = modifier,
            country = selectedCountry,
            onCountryChanged = onCountryChanged,
            phoneNumber = phoneNumber,
            onPhoneNumberChanged = onPhoneNumberChanged,
            onValidationResult = onValidationResult
        )
    }
}
