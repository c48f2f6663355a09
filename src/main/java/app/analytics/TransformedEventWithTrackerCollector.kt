/*
 * Emits the tracker's transformFunc applied to each event, so the tracker, not the event, decides
 * the output.
 */
package app.analytics

import kotlinx.coroutines.flow.FlowCollector

class TransformedEventWithTrackerCollector(
    private val downstream: FlowCollector<Any>,
    private val tracker: Tracker<Any>,
) : FlowCollector<AnalyticsEvent> {
    override suspend fun emit(value: AnalyticsEvent) {
        downstream.emit(tracker.transformFunc(value))
    }
}
