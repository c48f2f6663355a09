/*
 * Holds a cart participant's id, optional customer defaulting to null, state, status flag and
 * updatedAt string.
 */
package ro.ixnenia.bringo.orders.data.cart

import com.squareup.moshi.JsonClass
import ro.ixnenia.bringo.orders.data.order.OrderCustomerDto

@JsonClass(generateAdapter = true)
data class CartParticipantDto(val id: Long, val customer: OrderCustomerDto? = null, val state:
    String, val status: Boolean, val updatedAt: String)
