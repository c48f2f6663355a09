/*
 * Maps each local profile emission to the profile's id, or null when no profile is present; unlike
 * ExtendedUserInfoIdFlow it passes zero and negative ids through unchanged.
 */
package account.core

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import userprofile.UserProfileBoImpl

class LoggedUserIdFlow(private val upstream: Flow<UserProfileBoImpl?>) : Flow<Long?> {
    override suspend fun collect(flowCollector: FlowCollector<Long?>) {
        val collector = LoggedUserIdCollector(flowCollector)
        upstream.collect(collector)
    }
    
    private class LoggedUserIdCollector(private val collector: FlowCollector<Long?>) : FlowCollector<UserProfileBoImpl?> {
        override suspend fun emit(value: UserProfileBoImpl?) {
            collector.emit(value?.id)
        }
    }
}
