/*
 * Emits downstream whatever each event's transform returns when given the tracker's name, as an
 * untyped value.
 */
package app.analytics

import kotlinx.coroutines.flow.FlowCollector

class TransformedEventCollector(
    private val downstream: FlowCollector<Any>,
    private val tracker: Tracker<Any>,
) : FlowCollector<AnalyticsEvent> {
    override suspend fun emit(value: AnalyticsEvent) {
        downstream.emit(value.transform(tracker.trackerName))
    }
}
