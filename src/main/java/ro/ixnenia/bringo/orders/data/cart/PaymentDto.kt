/*
 * Payment data where only id is required; every other property has a default, so the JSON may omit
 * it.
 */
package ro.ixnenia.bringo.orders.data.cart

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PaymentDto(
    val id: Int,
    val method: PaymentMethodDto = PaymentMethodDto(-1, "", 0),
    val amount: Int? = 0,
    val state: String? = null,
    val paymentUrl: String? = null,
    val availableMoney: Int = 0,
    val moneyToSpend: Int = 0,
    val setByUser: Boolean = true,
)
