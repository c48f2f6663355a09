/*
 * Emits, for each local settings value, whether the analytics tracking preference prompt should be
 * skipped.
 */
package app.settings2

import app.repository.LocalSettingsFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SkipAnalyticsPromptFlow(
    private val source: LocalSettingsFlow
) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // An unset value emits false.
        source.collect { settings ->
            collector.emit(settings.skipAskingForAnalyticsTrackingPreference ?: false)
        }
    }
}
