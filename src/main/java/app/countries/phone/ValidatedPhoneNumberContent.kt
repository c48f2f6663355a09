/*
 * Shows the countries screen inside a padded, rounded box. Its events go to a
 * CountrySelectionHandler, which closes the picker through visibleState, stores the pick and
 * forwards other events to the presenter.
 */
package app.countries.phone

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import app.countries.picker.CountryPickerViewModel
import app.countries.picker.CountryPickerViewState
import countries.ui.CountriesScreen
import androidx.compose.runtime.State
import ro.ixnenia.bringo.countries.data.CountryBo

@Composable
fun ValidatedPhoneNumberContent(
    countryState: State<CountryPickerViewState>,
    selectedCountryState: MutableState<CountryBo?>,
    onCountrySelected: (CountryBo) -> Unit,
    presenter: CountryPickerViewModel,
    visibleState: MutableState<Boolean>
) {
    Box(
        modifier = Modifier
            .padding(vertical = 32.dp)
            .clip(RoundedCornerShape(16.dp))
    ) {
        // Kept across recompositions and rebuilt only when the selection state, the callback or
        // the presenter changes; visibleState is not one of the keys.
        val onSelect = remember(selectedCountryState, onCountrySelected, presenter) {
            CountrySelectionHandler(onCountrySelected, presenter, visibleState, selectedCountryState)
        }
        // Reading countryState.value here makes the box recompose when the picker state changes.
        CountriesScreen(countryState.value, onSelect)
    }

}
