/*
 * Maps an event flow through the tracker's transformFunc on collection; unlike
 * TransformedEventFlow, its upstream can be any event flow, so no filtering is implied.
 */
package app.analytics

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TransformedEventFlowWithTracker(
    private val upstream: Flow<AnalyticsEvent>,
    private val tracker: Tracker<Any>,
) : Flow<Any> {
    override suspend fun collect(collector: FlowCollector<Any>) {
        upstream.collect(TransformedEventWithTrackerCollector(collector, tracker))
    }
}
