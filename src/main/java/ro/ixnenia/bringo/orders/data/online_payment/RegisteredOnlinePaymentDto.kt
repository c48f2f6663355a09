/*
 * Holds a single required paymentUrl string read from JSON.
 */
package ro.ixnenia.bringo.orders.data.online_payment

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RegisteredOnlinePaymentDto(
    val paymentUrl: String,
)
