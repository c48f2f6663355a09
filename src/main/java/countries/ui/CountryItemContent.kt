/*
 * Builds lazy list item content that draws one country row per index and sends a PickCountry event
 * when a row is clicked.
 */
package countries.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.countries.picker.CountryPickerViewState
import ro.ixnenia.bringo.countries.data.CountryBo
import app.ui.lazylist.UiEvent

/**
 * A row is marked selected when its ISO alpha-2 code equals selectedCountryIso2; the index must
 * lie within countries.
 */
fun CountryItemContent(
    countries: List<CountryBo>,
    viewState: CountryPickerViewState,
    onSelect: (UiEvent) -> Unit
): @Composable LazyItemScope.(Int) -> Unit = { item ->
    val country = countries[item]
    OptionRow(
        iconId = country.flagResource,
        prefix = country.phonePrefix,
        name = country.name,
        selected = country.isoAlpha2Code == viewState.selectedCountryIso2,
        onClick = {
            onSelect(
                CountryPickerEvent.PickCountry(
                    country = country
                )
            )
        },
    )
}
