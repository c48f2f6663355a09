/*
 * Renders one row of a grouped cart list whose rows can be selected. A long press toggles
 * selection, the checkbox sets or clears it, a click opens the product and quantity edits send an
 * item operation. Selection lives in the shared SnapshotStateMap, so every row built over the same
 * map reads and writes one set of flags.
 */
package app.orders.ui

import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Modifier
import app.cart.mapping.CartParticipantBo
import app.orders.data.CartViewState
import app.orders.mapping.OrderBo
import app.orders.mapping.OrderItem
import app.orders.mapping.OrderItemBoImpl
import app.cart.ui.ProductItem
import app.ui.lazylist.UiEvent

class CartItemsSelectableContent(
    private val items: MutableList<OrderItemBoImpl>, 
    private val order: OrderBo, 
    private val onEvent: (UiEvent) -> Unit, 
    private val cartState: CartViewState, 
    private val participant: CartParticipantBo,
    private val selected: SnapshotStateMap<Long, Boolean>,
    private val groupedItems: LinkedHashMap<Long, MutableList<OrderItemBoImpl>>,
    private val orderItem: OrderItem,
) {

  @Composable
  operator fun invoke(
    lazyItemScope: LazyItemScope,
    index: Int,
  ) {
    val view = items[index]
    Column {
      // Here a coupon matches when a loyalty card label equals the product name, ignoring case.
      val hasCoupons = if(cartState.loyaltyCards.any { it.label.equals(view.productName, true) }) true else false
      val ownApply: Boolean = if(cartState.currentUser != null && view.customerId == cartState.currentUser?.userId) true else {
          // When the item is not the current user's, the row counts as own only if the participant
          // state is exactly "Finished" and the cart is owned by the current user.
          if (participant.state == "Finished" && cartState.isOwnedByCurrentUser()) true else false
      }
      // The row is enabled only while the map holds true under the item's itemId, and a missing
      // key counts as not selected.
      ProductItem(
        modifier = Modifier.padding(horizontal = gapLarge, vertical = gapSmall)
          .combinedClickable(
             onLongClick = remember(view) { SelectionToggle(selected, view) },
             onClick = remember(order, onEvent, cartState, view) { ItemSelectedAction(order, onEvent, cartState, view) },
          ),
        item = view,
        hasCoupons = hasCoupons,
        checked = ownApply,
        enabled = selected[view.itemId] == true,
        onValueChange = remember(onEvent, cartState, view) { QuantityChangeHandler(onEvent, cartState, view) },
        onCheckedChange = remember(view) { SelectionChangeHandler(selected, view) },
      )
      // Dividers go only between rows of one group, sized by the list under orderItem.id, and that
      // key must be present or the !! throws.
      if(index < groupedItems[orderItem.id]!!.lastIndex) {
        HorizontalDivider(Modifier.padding(horizontal = gapLarge))
      }
    }
  }
}
