/*
 * Submits the navigation search string as a search action after a 100 ms delay, and does nothing
 * for an empty string.
 */
package app.search2

import kotlinx.coroutines.delay

internal suspend fun debounceSearch(viewModel: SearchViewModel) {
    val nav = viewModel.navArgs
    if (nav.searchString.isEmpty()) return

    delay(100L)
    viewModel.submitAction(
        SearchAction.SubmitSearch(
            searchTerm = nav.searchString,
        ),
    )
}
