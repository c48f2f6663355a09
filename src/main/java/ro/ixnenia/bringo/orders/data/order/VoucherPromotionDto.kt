/*
 * Holds one nullable voucher code read from order JSON.
 */
package ro.ixnenia.bringo.orders.data.order

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VoucherPromotionDto(
    val code: String?
)
