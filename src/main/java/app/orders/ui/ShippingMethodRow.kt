/*
 * Wraps the shipping method at index in a CheckoutCard; the item comes from items, while only
 * methods decides its width.
 */
package app.orders.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

@Composable
internal fun LazyItemScope.ShippingMethodRow(
    index: Int,
    items: List<ShippingMethodUi>,
    methods: List<ShippingMethodUi>
) {
    val item = items[index]
    CheckoutCard {
        ShippingMethodItemContent(item, methods)
    }
}
