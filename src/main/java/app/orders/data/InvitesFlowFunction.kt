/*
 * Transform used by combine for the invites list: each new trigger reruns the fetch, and disabled
 * invites or a failed getEvreVelList both give an empty list.
 */
package app.orders.data

import app.cart.mapping.EvreVelInviteBo

class InvitesFlowFunction(
    private val owner: CartsViewModel,
) : suspend (Long, Boolean) -> List<EvreVelInviteBo> {
    override suspend operator fun invoke(trigger: Long, invitesEnabled: Boolean): List<EvreVelInviteBo> {
        val data = if (invitesEnabled) {
            owner.cartRepository.getEvreVelList().getOrNull()
        } else null
        return data.orEmpty()
    }
}
