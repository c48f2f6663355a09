/*
 * Wraps each collector in a PropertyFilteredCollector, so events reach it only with property
 * consent or with their ignoreConsent flag set.
 */
package app.analytics

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PropertyFilteredFlow(
    private val upstream: Flow<TrackingEvent>,
    private val tracker: Tracker<Any>,
) : Flow<TrackingEvent> {
    override suspend fun collect(collector: FlowCollector<TrackingEvent>) {
        upstream.collect(PropertyFilteredCollector(collector, tracker))
    }
}
