/*
 * Long-press toggle: an id that is missing is added as true, and an id that is present is removed
 * whatever its value, so two presses restore the starting state.
 */
package app.orders.ui

import androidx.compose.runtime.snapshots.SnapshotStateMap
import app.orders.mapping.OrderItemBoImpl

class SelectionToggle(
    private val selected: SnapshotStateMap<Long, Boolean>, 
    private val item: OrderItemBoImpl,
) : Function0<Unit> {
    override operator fun invoke() {
        val itemId = item.id
        if (selected[itemId] == null) {
            selected[itemId] = true
        } else {
            selected.remove(itemId)
        }
    }
}
