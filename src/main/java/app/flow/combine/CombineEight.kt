/*
 * Feeds the latest values of eight flows, in array order, to a typed suspend transform and
 * re-emits each result as a Flow<Any>. Every collect starts a fresh combine over the flows array,
 * so upstream flows are collected anew for each collector.
 */
package app.flow.combine

import app.banner2.ApiEndpoint
import app.core.errors.ErrorInfo
import app.search2.SearchTab
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine

/** Combines the latest values of eight flows through [transform]. */
public class CombineEight(
    val flows: Array<Flow<Any>>,
    val transform: suspend (
        SearchTab<out Any>,
        String,
        List<SearchTab.FilterCategory>,
        List<SearchTab.FilterGroup>,
        ApiEndpoint,
        Boolean,
        Boolean,
        ErrorInfo<*>?
    ) -> Any
) : Flow<Any> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<Any>) {
        // Nothing is emitted until every flow has emitted once. An array shorter than eight fails
        // at indexing. A non-generic slot holding another class fails at its cast, and so does a
        // null outside the nullable ErrorInfo slot.
        combine(*flows) { params ->
            transform(
                params[0] as SearchTab<out Any>,
                params[1] as String,
                params[2] as List<SearchTab.FilterCategory>,
                params[3] as List<SearchTab.FilterGroup>,
                params[4] as ApiEndpoint,
                params[5] as Boolean,
                params[6] as Boolean,
                params[7] as ErrorInfo<*>?
            )
        }.collect(collector)
    }
}
