/*
 * Names one cart item by id for a batch update's delete list.
 */
package ro.ixnenia.bringo.orders.data.cart

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CartItemDeleteDto(
    val cartItemId: Long
)
