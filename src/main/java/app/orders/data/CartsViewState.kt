/*
 * Immutable screen state for the carts list: carts by string key, the EvreVel flag and invites,
 * the signed-in user, loading and error, with changed copies replacing it.
 */
package app.orders.data

import account.core.UserProfileBo
import app.cart.mapping.CartSimpleBo
import app.cart.mapping.EvreVelInviteBo
import app.core.errors.ErrorInfo

data class CartsViewState(
    val carts: Map<String, CartSimpleBo> = emptyMap(),
    val evreVelEnabled: Boolean = true,
    val currentUser: UserProfileBo? = null,
    val invitesNewList: List<EvreVelInviteBo> = emptyList(),
    val invitesActiveList: List<EvreVelInviteBo> = emptyList(),
    val loading : Boolean = false,
    val error: ErrorInfo<*>? = null,
) {
    /**
     * Computed on each read, so it follows currentUser in every copy.
     */
    val hasCurrentUser: Boolean
        get() = currentUser != null

    companion object {
        /**
         * Holds the same values as the constructor defaults.
         */
        val empty = CartsViewState(
            carts = emptyMap(),
            evreVelEnabled = true,
            currentUser = null,
            invitesNewList = emptyList(),
            invitesActiveList = emptyList(),
            loading = false,
            error = null,
        )
    }
}
