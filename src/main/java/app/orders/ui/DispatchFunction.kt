package app.orders.ui

import androidx.compose.runtime.MutableState
import app.cart.mapping.EvreVelInviteBo

class DispatchFunction(
    private val target: Any,
    private val kind: Int,
) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            // Kind 0 expects a MutableState and a EvreVelInviteBo. It stores the invite code
            // and returns Unit.
            0 -> {
                val inviteState = target as MutableState<Any?>
                val invite = p1 as EvreVelInviteBo
                inviteState.value = invite.inviteCode
                return Unit
            }

            else -> {
                val snapshot = (target as (androidx.compose.runtime.snapshots.SnapshotIdSet) -> androidx.compose.runtime.snapshots.Snapshot).invoke(p1 as androidx.compose.runtime.snapshots.SnapshotIdSet)
                // Marks the newly taken snapshot as open.
                synchronized(androidx.compose.runtime.snapshots.lock) {
                    androidx.compose.runtime.snapshots.openSnapshots = androidx.compose.runtime.snapshots.openSnapshots.set(snapshot.snapshotId)
                }
                return snapshot
            }
        }
    }
}
