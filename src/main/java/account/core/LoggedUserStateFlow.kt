/*
 * Maps each local profile emission to a logged-in flag, true exactly when a profile is present;
 * each upstream value produces one Boolean, so repeated values are not filtered.
 */
package account.core

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import userprofile.UserProfileBoImpl

class LoggedUserStateFlow(private val upstream: Flow<UserProfileBoImpl?>) : Flow<Boolean> {
    override suspend fun collect(flowCollector: FlowCollector<Boolean>) {
        val collector = LoggedUserStateCollector(flowCollector)
        upstream.collect(collector)
    }
    
    private class LoggedUserStateCollector(private val collector: FlowCollector<Boolean>) : FlowCollector<UserProfileBoImpl?> {
        override suspend fun emit(value: UserProfileBoImpl?) {
            collector.emit(null != value)
        }
    }
}
