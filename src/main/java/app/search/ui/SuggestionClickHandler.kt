/*
 * Turns a tapped suggestion string into a SubmitSearch built from that string alone and passes it
 * to onAction.
 */
package app.search.ui

import app.search2.SearchAction

class SuggestionClickHandler(

    private val onAction: (SearchAction) -> Unit,
) : (String) -> Unit {
    override fun invoke(queryCopy: String) {
        onAction(
            SearchAction.SubmitSearch(
                queryCopy
            )
        )
    }
}
