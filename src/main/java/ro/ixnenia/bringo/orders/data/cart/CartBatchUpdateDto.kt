/*
 * Groups, for one cart id, optional lists of items to add, update and delete in one request.
 */
package ro.ixnenia.bringo.orders.data.cart

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CartBatchUpdateDto(
    val cartId: Long,
    val add: List<CartItemAddDto>?,
    val update: List<CartItemUpdateDto>?,
    val delete: List<CartItemDeleteDto>?
)
