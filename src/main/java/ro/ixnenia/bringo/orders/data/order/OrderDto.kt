/*
 * Describes an order decoded with Moshi and turns it into data for display. The coordinates
 * property picks a map position: the order's own coordinates first, then the shipping address.
 * withLabelledAdjustments builds the list of price adjustments to show. It keeps non-zero shipping
 * and delivery fee entries, adds a computed items discount or surcharge, appends pay-with-points
 * entries and returns them ordered by rank. The input adjustments list is not changed; each call
 * builds a new list.
 */
package ro.ixnenia.bringo.orders.data.order

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.google.android.gms.maps.model.LatLng
import org.json.JSONObject
import ro.ixnenia.bringo.orders.data.cart.CartAddressDto
import ro.ixnenia.bringo.orders.data.cart.PaymentDto
import ro.ixnenia.bringo.orders.data.cart.SampleCartItemDto

@JsonClass(generateAdapter = true)
data class OrderDto(
    val id: Long? = null,
    val clientCartId: String? = null,
    val number: String? = null,
    val tokenValue: String? = null,
    val state: String,
    val checkoutState: String,
    val checkoutCompletedAt: String? = null,
    val store: JSONObject? = null,
    val itemsTotal: Int,
    @Json(name = "adjustmentsTotalForMobile") val adjustmentsTotal: Int,
    val total: Int,
    val packagingTotal: Int? = null,
    val currencyCode: String?,
    val payWithPoints: Boolean = false,
    val sgrCollect: Boolean? = null,
    val items: List<OrderItemDto> = emptyList(),
    val sampleProducts: List<SampleCartItemDto> = emptyList(),
    val adjustments: List<OrderAdjustmentDto>? = emptyList(),
    val shipments: List<OrderShippingDto>? = emptyList(),
    val payments: List<PaymentDto>? = emptyList(),
    val customer: OrderCustomerDto? = null,
    val shippingAddress: CartAddressDto?,
    val billingAddress: CartAddressDto?,
    val vouchers: List<VoucherDto>? = emptyList(),
    val loyaltyCardEnabled: Boolean = false,
    val customerContact: Boolean = false,
    val minNumberOfBottles: Int? = null,
    val maxNumberOfBottles: Int? = null,
    val latitude: Double? = null,
    val longitude: Double? = null
) {
    // Order coordinates if set and non-zero, otherwise those of the shipping address
    val coordinates: LatLng?
        get() {
            // If either coordinate is zero, both are treated as unset and the shipping address is
            // used.
            if (latitude != null && latitude != 0.0 && longitude != null && longitude != 0.0) {
                return LatLng(latitude, longitude)
            }
            // Returns null when there is no shipping address or either of its coordinates is null;
            // zero is not rejected here.
            val addrLat = shippingAddress?.latitude ?: return null
            val addrLng = shippingAddress?.longitude ?: return null
            return LatLng(addrLat, addrLng)
        }

    fun withLabelledAdjustments(
        baseFeeLabel: String,
        itemsDiscountLabel: String,
        itemsSurchargeLabel: String
    ): List<OrderAdjustmentDto> {
        // Keep only non-zero shipping and delivery fee adjustments
        val filteredAdjustments = adjustments
            .orEmpty()
            .filter {
                // A null type never matches. The delivery fee pattern needs at least one character
                // after "delivery_fee_".
                val isShipping = it.type?.contains("shipping") == true ||
                        it.type?.matches(Regex("delivery_fee_.+")) == true
                val amount = it.amount ?: 0
                isShipping && amount != 0
            }
            .map {
                when {
                    // Only the exact type "shipping" is relabelled. Other types that contain
                    // "shipping" keep their label and rank.
                    it.type == "shipping" -> it.copy(label = baseFeeLabel, rank = 2)
                    it.type?.matches(Regex("delivery_fee_.+")) == true -> it.copy(rank = 1)
                    else -> it
                }
            }.toMutableList()
        println("XYZ processed $filteredAdjustments")
        // Difference between the sum of item prices and the items total, shown as a discount or surcharge
        val itemsAdjustment = items
            .sumOf { it.quantity * it.unitPrice }
            .minus(itemsTotal)
            .takeIf { it != 0 }
            ?.let {
                // Example: items 2×500 and 1×300 sum to 1300 against itemsTotal 1200, a difference
                // of 100. That gives the discount label with amount -100. With itemsTotal 1400 it
                // gives the surcharge label with amount 100.
                OrderAdjustmentDto(
                    type = null,
                    label = if (it > 0) itemsDiscountLabel else itemsSurchargeLabel,
                    amount = -1 * it,
                    rank = 4
                )
            }
        itemsAdjustment?.let { filteredAdjustments.add(it) }
        // Pay-with-points entries are kept whatever their amount, even zero.
        adjustments
            .orEmpty()
            .filter { it.type == "pay_with_points" }
            .map { it.copy(rank = 3) }
            .forEach { filteredAdjustments.add(it) }

        // The items adjustment (rank 4) comes first, then points (3), the base fee (2) and
        // delivery fees (1).
        return filteredAdjustments
            .sortedByDescending { it.rank }
    }

}
