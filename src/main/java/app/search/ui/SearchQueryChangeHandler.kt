/*
 * Wraps each query string in SearchAction.SearchTextChanged and passes it to onAction.
 */
package app.search.ui

import app.search2.SearchAction

class SearchQueryChangeHandler(

    private val onAction: (SearchAction) -> Unit,
) : (String) -> Unit {
    override fun invoke(query: String) {
        onAction(SearchAction.SearchTextChanged(query))
    }
}
