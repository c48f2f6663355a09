/*
 * Groups the inputs of one cart-item operation; cart ids and quantity may be null, and the last
 * three fields have defaults.
 */
package app.cart.mapping

import app.cart.CartProductBo

data class ItemOperationParams(
    val localCartId: String?,
    val userId: Long,
    val cartProduct: CartProductBo,
    val cartItemId: Long?,
    val quantity: Int?,
    val notes: String? = null,
    val configMap: Map<Long, Int> = emptyMap(),
    val goBackOnSuccess: Boolean = false
)
