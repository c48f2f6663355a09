package app.orders.ui

import app.orders.mapping.OrderItem

/**
 * Flags are keyed by item id, so every item with a null id shares one entry.
 */
internal class ToggleItemFlag(
    private val itemFlags: MutableMap<Long?, Boolean>,
    private val orderItem: OrderItem,
) : () -> Unit {
    override fun invoke() {
        val orderItemsByShipment = itemFlags
        val mapKey = orderItem
        val mapItem =
            orderItemsByShipment[mapKey.id]
        // Only an explicit false becomes true; a missing entry is stored as false.
        orderItemsByShipment[mapKey.id] = mapItem == false
    }
}
