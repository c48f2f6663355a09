/*
 * Forwards an event downstream only when the tracker's isAllowed check passes; rejected events are
 * dropped without being emitted or reported.
 */
package app.analytics

import kotlinx.coroutines.flow.FlowCollector

class PredicateFilteredEventCollector(
    private val downstream: FlowCollector<AnalyticsEvent>,
    private val tracker: Tracker<Any>,
) : FlowCollector<AnalyticsEvent> {
    override suspend fun emit(value: AnalyticsEvent) {
        if (tracker.isAllowed(value)) {
            downstream.emit(value)
        }
    }
}
