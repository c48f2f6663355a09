/*
 * Voucher details for a cart; all three dates may be null, text fields never are.
 */
package app.cart.mapping

import java.time.ZonedDateTime

data class CartVoucherResponseBo(
    val type: String?,
    val description: String,

    val addDate: ZonedDateTime?,
    val startDate: ZonedDateTime?,
    val expireDate: ZonedDateTime?,

    val storeName: String,
    val vendorName: String
)
