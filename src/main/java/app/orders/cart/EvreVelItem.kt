/*
 * Adds one lazy-list item that wraps EvreVelSection in a CheckoutCard, with 12dp of space above
 * and 20dp below. The index, the cart and both callbacks pass straight through to the section.
 */
package app.orders.cart

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.cart.mapping.EvreVelBo
import account.auth.VerticalSpacer
import app.orders.ui.CheckoutCard
import app.orders.ui.DispatchFunction
import app.orders.ui.EmitObjectEvent

internal fun LazyListScope.evreVelItem(
    index: Int,
    cart: EvreVelBo,
    rejectActions: DispatchFunction,
    acceptActions: EmitObjectEvent,
) {
    // Each call adds exactly one item, so the caller calls this once per cart. Each call needs its
    // own index, because the section uses it to pick the badge colour.
    item {
        Column {
            Spacer(modifier = Modifier.size(12.dp))

            CheckoutCard(
                modifier = Modifier.padding(horizontal = 20.dp),
            ) {
                EvreVelSection(
                    index = index,
                    cart = cart,
                    rejectActions = rejectActions,
                    acceptActions = acceptActions,
                )
            }

            VerticalSpacer(modifier = Modifier, height = 20.dp)
        }
    }
}
