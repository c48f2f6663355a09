/*
 * A payment method that can nest child methods; children default to an empty list and logo to an
 * ImageBo built from an empty string and null.
 */
package app.cart.mapping

import image.ImageBo

data class PaymentMethod(
    val id: Int,
    val type: String,
    val name: String,
    val isComplementaryPaymentRequired: Boolean,
    val isOnlinePayment: Boolean,
    val description: String,
    val children: List<PaymentMethod> = emptyList(),
    val logo: ImageBo = ImageBo("", null)
)
