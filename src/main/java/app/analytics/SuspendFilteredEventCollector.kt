package app.analytics

import kotlinx.coroutines.flow.FlowCollector

/**
 * Suspend filter event: [suspend block in collector] → emit if allowed.
 */
class SuspendFilteredEventCollector(
    private val downstream: FlowCollector<AnalyticsEvent>,
    private val tracker: Tracker<Any>,
) : FlowCollector<AnalyticsEvent> {
    override suspend fun emit(value: AnalyticsEvent) {
        // Consent is asked per event, not once per collect; refused events are silently dropped.
        if (tracker.consentGiven("event")) {
            downstream.emit(value)
        }
    }
}
