/*
 * Builds an analytics event named "search" from the submitted term and the view model's nav args,
 * then sends it through the view model's analytics.
 */
package app.search2

import app.analytics.params.SearchEvent
import app.analytics.params.SearchTermParam
import app.analytics.params.VendorNameOrRun
import common.CategoryParam

/**
 * Sends the search analytics event for a submitted search.
 */
class ShowResultsContinuation2(
    private val viewModel: SearchViewModel,
    private val submitAction: SearchAction.SubmitSearch
) {
    suspend fun showResults() {
        val searchString = submitAction.searchTerm
        val navArgs = viewModel.navArgs
        val analytics = viewModel.analytics
        val impl = SearchEvent.Params(SearchEvent.Params.Builder().apply {
            // A null search term is sent as an empty query string.
            query = searchString ?: ""
            category = navArgs.storeName.takeIf { it.isNotBlank() }
            sort = navArgs.vendorName?.takeIf { it.isNotBlank() }
        })
        val event = SearchEvent.Builder(impl)
        event.name = "search"
        event.addParam(SearchTermParam(event))
        val params = event.params
        // The category and vendor params are added only when they are not blank. A blank store
        // name, or a null or blank vendor name, therefore adds no param.
        params.category?.takeIf { it.isNotBlank() }?.let { event.addParam(CategoryParam(it, 1)) }
        params.sort?.takeIf { it.isNotBlank() }?.let { event.addParam(VendorNameOrRun(it, 0)) }

        analytics.sendEvent(SearchEvent(event))
    }
}
