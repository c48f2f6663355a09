/*
 * Emits true for each non-null local profile and false for each null one, one value per upstream
 * emission with no deduplication; getSession returns it uncollected, so each collector observes
 * the profile flow anew.
 */
package account.core

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import userprofile.UserProfileBoImpl

class ObservedLoggedUserStateFlow(private val upstream: Flow<UserProfileBoImpl?>) : Flow<Boolean> {
    override suspend fun collect(flowCollector: FlowCollector<Boolean>) {
        val collector = ObservedLoggedUserStateCollector(flowCollector)
        upstream.collect(collector)
    }
    
    private class ObservedLoggedUserStateCollector(private val collector: FlowCollector<Boolean>) : FlowCollector<UserProfileBoImpl?> {
        override suspend fun emit(value: UserProfileBoImpl?) {
            collector.emit(value != null)
        }
    }
}
