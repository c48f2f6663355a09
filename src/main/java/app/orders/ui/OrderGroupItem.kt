/*
 * Builds one store group row in a lazy list. It looks up the group's items by order id, reads
 * whether the group is expanded from the shared snapshot map, and decides whether the group
 * belongs to the cart owner. It then hands these, with up to three remembered action objects, to
 * storeSection.
 */
package app.orders.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateMap
import app.orders.mapping.OrderBo
import app.orders.mapping.OrderItem
import app.orders.mapping.OrderItemBoImpl
import app.orders.data.CartViewState

class OrderGroupItem(
    val groupsByOrder: LinkedHashMap<Long, List<OrderItemBoImpl>>,
    val group: OrderItem,
    val expandedState: SnapshotStateMap<Long, Boolean>,
    val cart: CartViewState,
    val order: OrderBo,
    val onToggle: (Any?) -> Unit,
    val navigator: MutableState<Boolean>,
) {

    @Composable
    operator fun invoke(scope: LazyItemScope) {
        scope.apply {
            // An order id missing from the map gives a size of 0 instead of failing.
            val size = groupsByOrder[group.orderId]?.size ?: 0
            // Groups are expanded unless explicitly collapsed.
            val expanded = expandedState[group.orderId] != false
            val customerId =
                groupsByOrder[group.orderId]?.firstOrNull()?.customerId
            // Ownership is judged by the first item's customer id. With no items and no cart
            // owner, both sides are null and the group counts as shared.
            val shared = customerId == cart.owner?.userId
            // The extra action exists only for shared groups and is rebuilt when the cart or the
            // group changes.
            val btn = if (shared) remember(cart, group) {
                EvreVelAction(navigator, cart, group)
            } else null

            val toggle = remember(order, group, onToggle) {
                GroupSelectAction(order, group, onToggle)
            }
            val click = remember(group) {
                GroupExpandAction(expandedState, group)
            }

            storeSection(
                size,
                expanded,
                group,
                toggle,
                btn,
                click
            )
        }

    }
}
