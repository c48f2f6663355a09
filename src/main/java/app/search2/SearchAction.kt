/*
 * Sealed set of UiEvent subclasses that describe the user actions on the search screen.
 */
package app.search2

import app.ui.lazylist.UiEvent

sealed class SearchAction : UiEvent() {
    data class SearchTextChanged(val searchString: String) : SearchAction()

    /**
     * Both fields default to null, so a submit may carry a term, a refinement, both or neither.
     */
    data class SubmitSearch(
        val searchTerm: String? = null,
        val refinement: SearchResultItem? = null
    ) : SearchAction()

    data object SearchByBarcode : SearchAction()

    data class OrderByUpdated(val orderBy: String?) : SearchAction()

    data class FiltersUpdated(val filtersQuery: String?) : SearchAction()
    data class DeleteRecentSearch(val id: Long) : SearchAction()
}
