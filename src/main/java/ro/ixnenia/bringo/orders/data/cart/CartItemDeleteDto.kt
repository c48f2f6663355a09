package ro.ixnenia.bringo.orders.data.cart

import ar.JsonClass

@JsonClass(generateAdapter = true)
data class CartItemDeleteDto(
    val cartItemId: Long
)
