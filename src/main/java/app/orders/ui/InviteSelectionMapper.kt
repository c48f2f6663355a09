/*
 * Turns a chosen invite into an InviteSelected action that carries only its cartId, and passes it
 * to onInvite.
 */
package app.orders.ui

import app.actions.InviteSelected
import app.cart.mapping.EvreVelInviteBo

class InviteSelectionMapper(
    private val onInvite: (InviteSelected) -> Unit
) : (EvreVelInviteBo) -> Unit {
    override fun invoke(invite: EvreVelInviteBo) {
        onInvite(InviteSelected(invite.cartId))
    }
}
