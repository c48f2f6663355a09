/*
 * Turns a tapped refinement into a SubmitSearch carrying both its searchString and the item
 * itself, and hands it to onAction.
 */
package app.search.ui

import app.search2.SearchAction
import app.search2.SearchResultItem

class RefinementClickHandler(

    private val onAction: (SearchAction) -> Unit,
) : (SearchResultItem) -> Unit {
    override fun invoke(searchRefinement: SearchResultItem) {
        onAction(
            SearchAction.SubmitSearch(
                searchRefinement.searchString,
                searchRefinement
            )
        )
    }
}
