package countries.ui

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.countries.picker.CountryPickerViewState
import ro.ixnenia.bringo.countries.data.CountryBo

@OptIn(ExperimentalFoundationApi::class)
@Composable
internal fun ColumnScope.CountryScreenContent(
    countries: CountryPickerViewState,
    onCountryClick: (CountryBo) -> Unit
) {
    LazyColumn(
        modifier = Modifier.fillMaxSize()
    ) {
        // Each letter gets a sticky header followed by its countries. The header stays pinned
        // while its group scrolls, and groups appear in countriesMap's iteration order.
        countries.countriesMap.forEach { (letter, letterCountries) ->
            stickyHeader {
                LetterHeaderContent(
                    letter = letter
                )
            }

            items(letterCountries) { country ->
                CountryItemContent(country, countries, onCountryClick)
            }
        }
    }
}
