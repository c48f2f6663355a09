/*
 * Derives from each local profile emission whether asking for the external marketing preference is
 * skipped.
 */
package account.core

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import userprofile.UserProfileBoImpl

class SkipMarketingPreferenceFlow(private val upstream: Flow<UserProfileBoImpl?>) : Flow<Boolean> {
    override suspend fun collect(flowCollector: FlowCollector<Boolean>) {
        val collector = SkipMarketingPreferenceCollector(flowCollector)
        upstream.collect(collector)
    }
    
    private class SkipMarketingPreferenceCollector(private val collector: FlowCollector<Boolean>) : FlowCollector<UserProfileBoImpl?> {
        override suspend fun emit(value: UserProfileBoImpl?) {
            // No profile or an id of exactly 0 always means skip; otherwise the profile's own flag
            // decides, e.g. id 7 with the flag false emits false.
            collector.emit(null == value || value.id == 0L || value.skipAskingForExternalMarketingPreference)
        }
    }
}
