/*
 * Sets the hasItems flag to true when the computed total is above zero, and to false when the
 * total is zero or negative.
 */
package app.orders.ui

import androidx.compose.runtime.MutableState
import products.ItemsComputed

class HasItemsUpdater(
    private val hasItems: MutableState<Boolean>,
) : (ItemsComputed) -> Unit {
    override operator fun invoke(computedItems: ItemsComputed) {
        hasItems.value = computedItems.total > 0
    }
}
