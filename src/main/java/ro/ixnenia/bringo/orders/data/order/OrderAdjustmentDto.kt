/*
 * Moshi-parsed order adjustment; rank is never read from or written to JSON and stays zero unless
 * set in code.
 */
package ro.ixnenia.bringo.orders.data.order

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OrderAdjustmentDto(
    val type: String?,
    val label: String?,
    val amount: Int?,
    @Transient
    @Json(ignore = true)
    val rank: Int = 0
) {
    /**
     * A null type gives false.
     */
    fun isPackagingPrice(): Boolean = type == "packaging_price"
}
