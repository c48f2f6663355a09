/*
 * Loads the repository's EvreVel list when the address info carries a user id.
 */
package app.orders.data

import app.cart.mapping.AddressUserInfoBo

class InvitesFlowLambda(private val cartViewModel: CartViewModel) {

    suspend fun invoke(tick: Long, addressUserInfoBo: AddressUserInfoBo?): List<*> {
        if (addressUserInfoBo?.userId == null) {
            return emptyList<Any?>()
        }
        // A null data payload also becomes an empty list.
        val evreVelList = cartViewModel.cartRepository.getEvreVelList().data as List<*>?
        return evreVelList ?: emptyList<Any?>()
    }
}
