/*
 * Holds a funding type and its list of item amounts, both optional when read from JSON.
 */
package ro.ixnenia.bringo.orders.data.order

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OrderFundDto(
    val type: String? = null,
    val items: List<Item>? = emptyList()
) {
    @JsonClass(generateAdapter = true)
    data class Item(
        val amount: Int
    )
}
