/*
 * UI event that opens a cart, identified by store slug, main store id and local cart id.
 */
package app.orders.ui

import app.ui.lazylist.UiEvent

sealed class CartAction2 : UiEvent() {
    data class OpenCart(
        val storeSlug: String,
        val mainStoreId: Long,
        val localCartId: String
    ) : CartAction2()
}
