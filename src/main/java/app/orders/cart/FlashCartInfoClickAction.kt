/*
 * Runs the caller's callback, then navigates; storeId 7 and slug "x" give
 * "carts/flashCartInfo?storeId=7&storeSlug=x".
 */
package app.orders.cart

import app.orders.data.CartViewModel

internal class FlashCartInfoClickAction(
    private val onClick: () -> Unit,
    private val navigator: CartViewModel,
    private val storeId: Long,
    private val storeSlug: String
) : () -> Unit {
    override fun invoke() {
        onClick()
        val route = "carts/flashCartInfo?storeId=$storeId&storeSlug=$storeSlug"
        navigator.navigate(route)
    }
}
