/*
 * Pairs a cart item id with a quantity, plus optional notes and config options, both defaulting to
 * null.
 */
package ro.ixnenia.bringo.orders.data.cart

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CartItemUpdateDto(
    val cartItemId: Long,
    val quantity: Int,
    val notes: String? = null,
    val config: List<ProductConfigOptionDto>? = null
)
