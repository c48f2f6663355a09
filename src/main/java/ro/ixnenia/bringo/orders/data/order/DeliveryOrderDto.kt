/*
 * Describes one delivery order mapped from JSON, with Moshi building its adapter from the
 * annotation; properties that have defaults may be left out of the input. sumFundItems totals the
 * fund item amounts of the one fund type that matches the order's shipping method.
 */
package ro.ixnenia.bringo.orders.data.order

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeliveryOrderDto(
    val id: Long? = null,
    val external_id: Long? = null,
    val number: String? = null,
    val token_value: String? = null,
    val state: String,
    val checkout_completed_at: String? = null,
    val created_at: String,
    val completed_at: String?,
    val store: OrderStoreDto? = null,
    val items_total: Int,
    val shipping_amount: Int? = null,
    val packagingTotal: Int? = null,
    val funds: List<OrderFundDto>? = emptyList(),
    val total: Int,
    val currency_code: String?,
    val shipping_method: String,
    val delivery_date_start: String? = null,
    val delivery_date_end: String? = null,
    val payment_method: String,
    val payment_state: String?,
    val meal_voucher: String? = null,
    val delivery_fees: List<OrderDeliveryFeeDto>? = emptyList(),
    val delivery_latitude: Double? = null,
    val delivery_longitude: Double? = null,
    val dispatcher_user: ServiceProviderUserDto? = null,
    val shopper_user: ServiceProviderUserDto? = null,
    val picker_user: ServiceProviderUserDto? = null,
    val dispatcher_state: String?,
    val shopper_state: String?,
    val picker_state: String?,
    val weight: Double? = 0.0,
    val final_weight: Double? = 0.0,
    val shopper_time_estimate: Int = 0,
    val shopper_time_estimate_at: String?,
    val picking_finish_at: String? = null,
    val confirm_customer_pickup_date: String? = null,
    val sgr_to_collect: Int = 0,
    val sgr_collection_tax: Int = 0,
    val metadata: OrderMetadataDto? = null
) {
    // Returns null only when funds is null; an empty list gives 0. For click_and_collect only
    // payment_info funds count, otherwise only shopper_paid_on_store; e.g. click_and_collect with
    // payment_info items 300 and 200 plus a shopper_paid_on_store item 100 gives 500.
    fun sumFundItems(): Int? {
        return this.funds?.let { funds ->
            funds.filter {
                if (shipping_method == "click_and_collect") {
                    it.type.equals("payment_info")
                } else {
                    it.type.equals("shopper_paid_on_store")
                }
            }.sumOf {
                // A fund whose items list is null adds 0 instead of making the whole sum null.
                it.items?.sumOf { fundItem -> fundItem.amount }
                    ?: 0
            }
        }
    }
}
