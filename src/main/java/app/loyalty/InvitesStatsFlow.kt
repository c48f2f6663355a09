/*
 * Turns a stream of user profiles into invite statistics by wrapping each collector, so each
 * profile emission yields one stats value.
 */
package app.loyalty

import app.loyalty.bo.InvitesStats
import account.core.UserProfileBo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class InvitesStatsFlow(private val source: Flow<UserProfileBo?>) : Flow<InvitesStats> {

    suspend override fun collect(collector: FlowCollector<InvitesStats>) {
        source.collect(InvitesStatsCollector(collector))
    }

    class InvitesStatsCollector(private val downstream: FlowCollector<InvitesStats>) : FlowCollector<UserProfileBo?> {
        override suspend fun emit(value: UserProfileBo?) {
            // A null profile, or a profile with no invite count, gives zero, e.g. a logged-out
            // user yields InvitesStats(0).
            downstream.emit(InvitesStats(value?.activeInvitedUsers ?: 0))
        }
    }
}
