/*
 * Describes a search analytics event. Params.Builder collects a required search term plus an
 * optional category and sort, and Params copies all three when it is constructed.
 */
package app.analytics.params

import app.analytics.AnalyticsEvent
import app.analytics.AbstractEventAction

class SearchEvent constructor(builder: AnalyticsEvent.Builder) :
    AbstractEventAction<SearchEvent.Params, SearchEvent.Builder>(builder) {

    class Builder constructor(params: AbstractEventAction.Params) :
        AbstractEventAction.Builder<Params>(params)

    /**
     * Only searchTerm must be assigned beforehand. category and sort pass through as null when
     * they were never set.
     */
    class Params constructor(builder: Builder) : AbstractEventAction.Params() {
        val searchTerm = builder.searchTerm
        val category = builder.category
        val sort = builder.sort

        class Builder : AbstractEventAction.Params.Builder() {
            lateinit var searchTerm: String
            var category: String? = null
            var sort: String? = null
        }
    }
}
