package app.analytics

import kotlinx.coroutines.flow.FlowCollector

class PropertyFilteredCollector(
    private val downstream: FlowCollector<TrackingEvent>,
    private val tracker: Tracker<Any>,
) : FlowCollector<TrackingEvent> {
    override suspend fun emit(value: TrackingEvent) {
        // Either property consent or the event's ignoreConsent flag lets it through.
        if (tracker.consentGiven("property") || value.ignoreConsent) {
            downstream.emit(value)
        }
    }
}
