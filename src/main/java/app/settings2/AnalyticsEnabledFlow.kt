/*
 * Maps every local settings value to whether analytics tracking is on, emitting once per upstream
 * value.
 */
package app.settings2

import app.repository.LocalSettingsFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AnalyticsEnabledFlow(
    private val source: LocalSettingsFlow
) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // A null flag counts as disabled and emits false.
        source.collect { settings ->
            collector.emit(settings.analyticsTrackingEnabled == true)
        }
    }
}
