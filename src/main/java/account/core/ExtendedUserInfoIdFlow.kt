/*
 * Maps each local profile to its id for the extended-info lookup, emitting null for a missing
 * profile or a non-positive id, e.g. id 0 or -1 becomes null while 42 passes through.
 */
package account.core

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import userprofile.UserProfileBoImpl

class ExtendedUserInfoIdFlow(private val upstream: Flow<UserProfileBoImpl?>) : Flow<Long?> {
    override suspend fun collect(flowCollector: FlowCollector<Long?>) {
        val collector = ExtendedUserInfoIdCollector(flowCollector)
        upstream.collect(collector)
    }
    
    private class ExtendedUserInfoIdCollector(private val collector: FlowCollector<Long?>) : FlowCollector<UserProfileBoImpl?> {
        override suspend fun emit(value: UserProfileBoImpl?) {
            // only positive user ids are passed on, anything else becomes null
            collector.emit(if(null == value || value.id <= 0L) null else value.id)
        }
    }
}
