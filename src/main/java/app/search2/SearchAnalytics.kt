package app.search2

import app.analytics.Analytics
import app.analytics.AnalyticsEvent
import app.analytics.params.SearchEvent

/**
 * Reports that the search screen was opened, with the screen it was opened from.
 */
internal suspend fun Analytics.trackSearchOpened(source: String) {
    val builder = AnalyticsEvent.Builder()
    builder.name = "search_opened"
    builder.addData { "source" to source }
    sendEvent(AnalyticsEvent(builder))
}

/**
 * Reports a submitted search. A null term is sent as an empty query.
 */
internal suspend fun Analytics.trackSearch(searchTerm: String?) {
    val params = SearchEvent.Params(SearchEvent.Params.Builder().apply { this.searchTerm = searchTerm.orEmpty() })
    val builder = SearchEvent.Builder(params)
    builder.name = "search"
    builder.addData { "search_term" to params.searchTerm }
    sendEvent(SearchEvent(builder))
}
