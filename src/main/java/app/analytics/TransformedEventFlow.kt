/*
 * Last stage of the filtered chain: events reaching it have passed event consent and the tracker's
 * isAllowed check, then get transformed.
 */
package app.analytics

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TransformedEventFlow(
    private val upstream: PredicateFilteredEventFlow,
    private val tracker: Tracker<Any>,
) : Flow<Any> {
    override suspend fun collect(collector: FlowCollector<Any>) {
        upstream.collect(TransformedEventCollector(collector, tracker))
    }
}
