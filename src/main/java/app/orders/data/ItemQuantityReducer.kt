/*
 * Predicate that matches items by id and, on each match, subtracts that item's total from a shared
 * counter.
 */
package app.orders.data

import app.orders.mapping.OrderItemBoImpl
import kotlin.jvm.internal.Ref

class ItemQuantityReducer(
    private val itemId: Long,
    private val remainingQuantity: Ref.IntRef
) : (OrderItemBoImpl) -> Boolean {
    override fun invoke(item: OrderItemBoImpl): Boolean {
        if (item.id == itemId) {
            // The counter is shared by reference, so the caller sees the reduction.
            remainingQuantity.element -= item.total
            return true
        }
        return false
    }
}
