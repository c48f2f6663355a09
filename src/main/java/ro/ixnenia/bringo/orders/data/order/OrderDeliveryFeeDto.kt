/*
 * Describes one delivery fee by optional type, label and amount; rank is kept out of JSON and
 * defaults to 0.
 */
package ro.ixnenia.bringo.orders.data.order

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlin.jvm.Transient

@JsonClass(generateAdapter = true)
data class OrderDeliveryFeeDto(
    val type: String?,
    val label: String?,
    val amount: Int?,
    @Transient @Json(ignore = true) val rank: Int = 0
)
