/*
 * Nothing runs until collect is called; each call collects upstream afresh, and the event consent
 * check runs again for every event.
 */
package app.analytics

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes on upstream events through [SuspendFilteredEventCollector].
 */
class SuspendFilteredEventFlow(
    private val upstream: Flow<AnalyticsEvent>,
    private val tracker: Tracker<Any>,
) : Flow<AnalyticsEvent> {
    override suspend fun collect(collector: FlowCollector<AnalyticsEvent>) {
        upstream.collect(SuspendFilteredEventCollector(collector, tracker))
    }
}
