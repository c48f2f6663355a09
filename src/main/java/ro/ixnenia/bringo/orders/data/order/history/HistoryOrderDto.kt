/*
 * Describes one past order as read from JSON, with store details, delivery fees, line items and
 * status events alongside monetary totals and state strings.
 */
package ro.ixnenia.bringo.orders.data.order.history

import com.squareup.moshi.JsonClass
import ro.ixnenia.bringo.orders.data.order.OrderDeliveryFeeDto
import ro.ixnenia.bringo.orders.data.order.OrderEventDto

/**
 * Moshi generates the adapter. Properties without defaults, such as total and state, must be
 * present, while omitted optional ones fall back to null, empty lists or 0.
 */
@JsonClass(generateAdapter = true)
data class HistoryOrderDto(
    val id: Long? = null,
    val number: String? = null,

    val storeDetails: HistoryStoreDto? = null,
    val deliveryFees: List<OrderDeliveryFeeDto>? = listOf(),

    val checkoutCompletedAt: String? = null,
    val completedAt: String? = null,

    val total: Int,
    val paymentState: String,
    val shippingAmount: Int,
    val packagingTotal: Int? = null,
    val shipmentMethod: String,
    val state: String,

    val numberOfItemsOrdered: Int,
    val initialWeight: Double,

    val finalAmount: Int,
    val vendorId: Int,

    val currencyCode: String? = null,

    val mongoItems: List<HistoryOrderItemDto>? = listOf(),
    val mongoStatuses: List<OrderEventDto>? = listOf(),

    val sgrToCollect: Int = 0,
    val sgrCollectionTax: Int = 0,
)
