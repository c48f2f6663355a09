/*
 * Holds an invite id with its customer, state, status and update time.
 */
package app.cart.mapping

import app.orders.mapping.CartOwner

data class CartParticipantBo(
    val inviteId: Long,
    val customer: CartOwner,
    val state: String,
    val status: Boolean,
    val updatedAt: String
)
