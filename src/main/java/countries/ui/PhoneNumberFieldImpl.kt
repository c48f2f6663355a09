package countries.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ro.ixnenia.bringo.countries.data.CountryBo

class PhoneNumberFieldImpl : PhoneNumberField {

    /**
     * This returns a composable lambda instead of emitting UI, so nothing is drawn until the
     * caller invokes it. Every argument passes through unchanged.
     */
    @Composable
    override fun content(
        modifier: Modifier,
        selectedCountry: CountryBo?,
        onCountryChanged: (CountryBo) -> Unit,
        phoneNumber: String?,
        onPhoneNumberChanged: (String) -> Unit,
        onValidationResult: (isPhoneNumberValid: Boolean, selectedCountry: CountryBo?, phoneNumber: String?) -> Unit,
    ): @Composable () -> Unit = {
        CountryPickerContent(
            modifier = modifier,
            selectedCountry = selectedCountry,
            onCountryChanged = onCountryChanged,
            phoneNumber = phoneNumber,
            onPhoneNumberChanged = onPhoneNumberChanged,
            onValidationResult = onValidationResult
        )
    }
}
