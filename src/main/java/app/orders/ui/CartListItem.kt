/*
 * Renders the cart checkout bar as a lazy list item. A top-aligned column passes the cart state,
 * the event callback and a checkout action to checkoutBar. The item scope is not used.
 */
package app.orders.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.orders.data.CartViewState

internal class CartListItem(
    private val cart: CartViewState,
    private val onAction: (CartsUiEvent) -> Unit,
    private val selectionState: MutableState<Boolean>,
) : @Composable LazyItemScope.() -> Unit {
    @Composable
    override fun invoke(
        itemScope: LazyItemScope,
    ) {
        val carts = cart
        val event: (CartsUiEvent) -> Unit = onAction
        val editing = selectionState
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Keyed on the cart state, so a new action is built whenever a different cart state
            // arrives and is reused across other recompositions.
            val checkoutAction = remember(carts) { CartItemCheckoutAction(carts, editing) }
            checkoutBar(carts, event, checkoutAction)
        }
    }
}
