/*
 * An update step for each item: the item with the matching id gets the new quantity, note and
 * configuration and a rescaled total, and other items pass through unchanged. The change in total
 * is written to a shared counter.
 */
package app.orders.data

import app.orders.mapping.OrderItemBoImpl
import java.util.function.UnaryOperator
import kotlin.jvm.internal.Ref

internal class OrderItemQuantityUpdater(
    private val itemId: Long,
    private val quantity: Int,
    private val note: String?,
    private val attributes: Map<Long, Int>,
    private val changedCount: Ref.IntRef,
) : UnaryOperator<OrderItemBoImpl> {
    override fun apply(orderItem: OrderItemBoImpl): OrderItemBoImpl {
        if (orderItem.id != itemId) return orderItem
        val currentTotal: Int = orderItem.total
        val currentQuantity: Int = orderItem.quantity
        // The total scales with quantity. For example, total 900 at quantity 3 set to 2 gives
        // 900*2/3 = 600. The product is computed in Long, and a current quantity of zero yields
        // zero.
        val itemTotal: Int = when (currentQuantity) {
            quantity -> currentTotal
            0 -> 0
            else -> (currentTotal.toLong() * quantity / currentQuantity).toInt()
        }
        return orderItem.copy(
            quantity = quantity,
            total = itemTotal,
            notes = note ?: "",
            configuration = attributes
        ).also {
            changedCount.element = it.total - currentTotal
        }
    }
}
