/*
 * Describes one order line. Quantity, variant and customer have no defaults and must be supplied,
 * while the other fields fall back to defaults.
 */
package ro.ixnenia.bringo.orders.data.order

import com.squareup.moshi.JsonClass
import org.json.JSONObject

@JsonClass(generateAdapter = true)
data class OrderItemDto(
    val id: Long = 0,
    val quantity: Int,
    val unitPrice: Int = 0,
    val total: Int = 0,
    val variant: JSONObject?,
    val customer: OrderCustomerDto?,
    val notes: String? = null,
    val loyaltyPoints: Int? = 0,
    val configurations: List<ItemConfigDto> = emptyList(),
    val metadata: OrderItemMetadataDto? = null
)
