/*
 * Builds the country list as one scrolling column, split into sections by letter. Each letter gets
 * a header that sticks to the top while its countries scroll past.
 */
package countries.ui

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.countries.picker.CountryPickerViewState
import app.ui.lazylist.UiEvent

@OptIn(ExperimentalFoundationApi::class)
@Composable
internal fun CountryScreenContent(
    viewState: CountryPickerViewState,
    callback: (UiEvent) -> Unit
) {
    LazyColumn(
        modifier = Modifier.fillMaxSize()
    ) {
        // Sections appear in the map's own iteration order, so the order of countriesMap sets the
        // order of letters on screen.
        viewState.countriesMap.forEach { (letter, letterCountries) ->
            stickyHeader(
                content = LetterHeaderContent(
                    letter = letter
                )
            )

            // Each row's content comes from CountryItemContent, given that letter's list, the view
            // state and the callback.
            items(letterCountries.size, itemContent = CountryItemContent(letterCountries, viewState, callback))
        }
    }
}
