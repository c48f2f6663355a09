/*
 * Passes all seven constructor values unchanged, in order, to ProductLabel; isLoading is public,
 * while the other values stay private.
 */
package app.cart.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.orders.mapping.OrderItemBoImpl

/**
 * Foreground content of a swipeable cart item.
 */
class SwipeDismissItemContent(
    private val modifier: Modifier,
    private val item: OrderItemBoImpl,
    private val isEnabled: Boolean,
    private val isSelected: Boolean,
    val isLoading: Boolean,
    private val onDelete: (OrderItemBoImpl) -> Unit,
    private val onUndoAction: (OrderItemBoImpl) -> Unit,
) {
    @Composable
    fun RowScope.Content() {
        // Runs in the caller's RowScope, so ProductLabel lays out as a row child.
        ProductLabel(modifier, item, isEnabled, isSelected, isLoading, onDelete, onUndoAction)
    }

}
