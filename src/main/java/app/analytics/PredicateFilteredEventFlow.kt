package app.analytics

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes on only the events that the tracker allows.
 */
class PredicateFilteredEventFlow(
    private val upstream: SuspendFilteredEventFlow,
    private val tracker: Tracker<Any>,
) : Flow<AnalyticsEvent> {
    /**
     * The upstream type makes this filter run after the consent check in SuspendFilteredEventFlow.
     */
    override suspend fun collect(collector: FlowCollector<AnalyticsEvent>) {
        upstream.collect(PredicateFilteredEventCollector(collector, tracker))
    }
}
