/*
 * Two order references count as equal when their carts have the same owner and id; two null
 * references also compare equal.
 */
package app.orders.data

import app.orders.mapping.OrderReference

internal class DeliveryOrderEqualityChecker : (OrderReference?, OrderReference?) -> Boolean {
    override fun invoke(
        first: OrderReference?,
        second: OrderReference?
    ): Boolean = first?.cart?.owner == second?.cart?.owner && first?.cart?.id == second?.cart?.id
}
