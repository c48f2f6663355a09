/*
 * Builds the checkout lazy list rows in a fixed order: an optional header, the invites title, the
 * quantity field, a divider, then one clickable row per item type. Tapping a row writes that type
 * into the shared confirm state, which the screen reads to enable its confirm button.
 */
package app.orders.cart

import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import app.orders.data.CheckoutState

internal class CartListBuilder(
    private val viewModel: CheckoutState,
    private val countState: MutableState<Int?>,
    private val confirmState: MutableState<String?>
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        // The header row is added only when both the cart and its main payment are non-null.
        viewModel.cart?.mainPayment?.let { mainPayment ->
            scope.item {
                CartHeaderLambda(mainPayment.cart)
            }
        }

        scope.item {
            EvreVelInvitesTitleItem()
        }

        scope.item {
            CartQuantityFieldLambda(countState)
        }

        scope.item {
            SpacerItemLambda()
        }

        // Meal tickets are configured separately and are left out of the list
        val nonMealTicketItems = viewModel.items.filter { it.type != "meal_tickets" }
        scope.items(nonMealTicketItems, key = { it.type }) { item ->
            Text(
                text = item.type,
                modifier = Modifier.clickable { confirmState.value = item.type }
            )
        }
    }
}
