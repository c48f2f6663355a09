/*
 * Checkbox callback: checking stores true under the item's id and unchecking removes the key, so
 * this path never stores false.
 */
package app.orders.ui

import androidx.compose.runtime.snapshots.SnapshotStateMap
import app.orders.mapping.OrderItemBoImpl

class SelectionChangeHandler(
    private val selected: SnapshotStateMap<Long, Boolean>, 
    private val item: OrderItemBoImpl,
) : Function1<Boolean, Unit>  {
    override operator fun invoke(enabled: Boolean) {
        if(enabled) selected.put(item.id, true) else selected.remove(item.id)
    }
}
