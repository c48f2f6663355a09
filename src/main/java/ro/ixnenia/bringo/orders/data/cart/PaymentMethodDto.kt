/*
 * Holds one payment method read from JSON: id, code and position must be present, and every other
 * property falls back to its default.
 */
package ro.ixnenia.bringo.orders.data.cart

import com.squareup.moshi.JsonClass
import ro.ixnenia.bringo.common.data.translation.TranslationDto

@JsonClass(generateAdapter = true)
data class PaymentMethodDto(
    val id: Int,
    val code: String,
    val position: Int,
    val online: Boolean = false,
    val mealVoucher: Boolean = false,
    val balanceQuery: Boolean = false,
    val automaticallyPayment: Boolean = false,
    val logoUrl: String = "",
    val translations: Map<String, TranslationDto>? = emptyMap()
)
