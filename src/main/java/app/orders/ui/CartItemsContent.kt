/*
 * Renders one cart row in a lazy list. It reads the item at the given index and derives coupon and
 * ownership flags from the cart state. It then draws a ProductItem whose click opens item details
 * and whose quantity change sends an item operation, followed by a divider.
 */
package app.orders.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.orders.data.CartViewState
import app.orders.mapping.OrderBo
import app.orders.mapping.OrderItemBoImpl
import app.cart.ui.ProductItem
import app.ui.lazylist.UiEvent

class CartItemsContent(
    private val items: MutableList<OrderItemBoImpl>, 
    private val order: OrderBo, 
    private val onEvent: (UiEvent) -> Unit, 
    private val cartState: CartViewState, 
    private val lastItems: List<*>,
) {

  @Composable
  operator fun invoke(lazyItemScope: LazyItemScope, index: Int) {
    val view = items[index]
    Column {
      // A coupon matches when the user holds a loyalty card of the item's vendor.
      val hasCoupons = if(cartState.loyaltyCards.any { it.vendorCode == view.vendorCode }) true else false
      // The row is marked selected when the item belongs to the signed-in user; otherwise cart
      // ownership alone decides, which is also the case when no user is signed in.
      val ownApply: Boolean = if(cartState.currentUser != null && view.customerId == cartState.currentUser?.userId) true else {
         if(cartState.isOwnedByCurrentUser) true else false
      }
      ProductItem(
        modifier = Modifier.padding(horizontal = gapLarge, vertical = gapSmall)
          .clickable(
            onClick = remember(order, onEvent, cartState, view) { ItemDetailsAction(order, onEvent, cartState, view) },
          ),
        item = view,
        enabled = hasCoupons,
        selected = ownApply,
        expanded = false,
        onQuantityChanged = remember(onEvent, cartState, view) { QuantityChangeAction(onEvent, cartState, view) }, 
      )
      // Rows before the last index of lastItems get an inset divider, and the final row gets an
      // 8dp divider that closes the block.
      if(index < lastItems.lastIndex) {
        HorizontalDivider(Modifier.padding(horizontal = gapLarge))
      } else {
        HorizontalDivider(thickness = 8.dp)
      }
    }
  }
}
