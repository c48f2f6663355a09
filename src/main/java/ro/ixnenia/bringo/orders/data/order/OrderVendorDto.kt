/*
 * Holds vendor settings read from JSON through a Moshi-generated adapter; code and name are
 * required, every flag defaults to false, and both cart limits default to 10,000.
 */
package ro.ixnenia.bringo.orders.data.order

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OrderVendorDto(
    val code: String,
    val name: String,
    val loyaltyCardEnabled: Boolean = false,
    val sgrCollect: Boolean = false,
    val bagsRecyclingAllowed: Boolean = false,
    val cartMaxNumberOfItems: Int = 10_000,
    val cartMaxNumberOfItemsEnabled: Boolean = false,
    val cartItemMaxQuantity: Int = 10_000,
    val cartItemMaxQuantityEnabled: Boolean = false,
)
