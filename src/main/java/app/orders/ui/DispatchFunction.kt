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
                val snapshot = (target as (x1.l_2) -> x1.g_2).invoke(p1 as x1.l_2)
                // Marks the newly taken snapshot as open.
                synchronized(x1.p_2.c) {
                    x1.p_2.d = x1.p_2.d.p(snapshot.g())
                }
                return snapshot
            }
        }
    }
}
