/*
 * Wraps the list of delivery order items sent under the JSON key data.
 */
package ro.ixnenia.bringo.orders.data.order

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeliveryOrderItemsDto(
    val data: List<DeliveryOrderItemDto>,
)
