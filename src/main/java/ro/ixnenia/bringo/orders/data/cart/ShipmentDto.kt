/*
 * Holds the required list of shipping methods for a shipment.
 */
package ro.ixnenia.bringo.orders.data.cart

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ShipmentDto(
    val methods: List<ShippingMethodDto>
)
