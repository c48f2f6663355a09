/*
 * When no country is chosen yet, passes the picker state's default country to onCountrySelected;
 * if a country is already set or there is no default, nothing happens.
 */
package app.countries.phone

import androidx.compose.runtime.MutableState
import app.countries.picker.CountryPickerViewState
import ro.ixnenia.bringo.countries.data.CountryBo

suspend fun CountryChangeEffect(
    country: CountryBo?,
    countryState: MutableState<CountryPickerViewState>,
    onCountrySelected: (CountryBo) -> Unit
) {
    if (country == null) {
        val defaultCountry = countryState.value.defaultCountry
        if (defaultCountry != null) {
            onCountrySelected(defaultCountry)
        }
    }
}
