/*
 * Holds a user's extended order statistics as nullable fields, mostly strings; a field whose JSON
 * key is absent takes its Kotlin default ("0", "", or 0 for free_time_earned), while an explicit
 * JSON null stays null.
 */
package ro.ixnenia.bringo.account.data.profile

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserExtendedInfoDto(
    val aov: String? = "0",
    val orders_value: String? = "0",
    val orders_number: String? = "0",
    val cancelled_orders: String? = "0",
    val last_order_city: String? = "",
    val first_purchase: String? = "",
    val last_purchase: String? = "",
    val last_order_vendor: String? = "",
    val last_order_platform: String? = "",
    val total_sgr_collected: String? = "0",
    val kilograms_earned: String? = "0",
    val free_time_earned: Int? = 0,
    val money_saved: String? = "0"
)
