/*
 * Collects the country stored under "selectedCountry" in the back-stack entry's saved state,
 * starting from the current selection, and forwards each new non-null value. It suspends until it
 * is cancelled.
 */
package app.countries.phone

import androidx.compose.runtime.MutableState
import androidx.navigation.NavBackStackEntry
import ro.ixnenia.bringo.countries.data.CountryBo

suspend fun SelectedCountryCollector(
    navigator: NavBackStackEntry,
    selectedCountryState: MutableState<CountryBo?>,
    country: CountryBo?,
    onSelect: (CountryBo) -> Unit
) {
    navigator.savedStateHandle.getStateFlow("selectedCountry", selectedCountryState.value)
        .collect(SelectedCountryEmitter<CountryBo?>(onSelect, country))
}
