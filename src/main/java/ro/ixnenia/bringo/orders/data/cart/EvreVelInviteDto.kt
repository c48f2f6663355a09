/*
 * Carries an invite's id, state, status flag, creation time and order; a missing id becomes -1.
 */
package ro.ixnenia.bringo.orders.data.cart

import com.squareup.moshi.JsonClass
import ro.ixnenia.bringo.orders.data.order.OrderDto

@JsonClass(generateAdapter = true)
data class EvreVelInviteDto(
    val id: Long = -1L,
    val state: String,
    val status: Boolean,
    val createdAt: String,
    val order: OrderDto
)
