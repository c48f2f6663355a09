package app.analytics

import kotlinx.coroutines.flow.FlowCollector

class PropertyFilteredCollector(
    private val downstream: FlowCollector<TrackingEvent>,
    private val tracker: Tracker<Any>,
) : FlowCollector<TrackingEvent> {
    override suspend fun emit(value: TrackingEvent) {
        // Either property consent or the event's isEnabled flag lets it through.
        if (tracker.getConsentGiven()("property") || value.isEnabled) {
            downstream.emit(value)
        }
    }
}
