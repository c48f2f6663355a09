/*
 * Acts as a one-argument function whose job is fixed by which constructor built it. In list mode
 * it adds one orderGroup per item of the order to a LazyListScope, each with an OrderItemCard
 * sharing the callback. In error mode it logs the throwable it receives and then forwards it. An
 * argument of the wrong type for the mode fails the cast.
 */
package app.orders.ui

import androidx.compose.foundation.lazy.LazyListScope
import crashlogging.CrashLogger
import ordercomponents.orderGroup
import app.orders.mapping.OrderBo

/**
 * [which] 0 fills a lazy list with the groups of an order;
 * 1 logs a non-null error and passes it on to [callback].
 */
class OrderListBuilder private constructor(
    val which: Int,
    val state: Any,
    val callback: (Any?) -> Unit,
) : (Any?) -> Unit {

    constructor(order: OrderBo, callback: (Any?) -> Unit) : this(0, order, callback)

    constructor(callback: (Any?) -> Unit, logger: CrashLogger) : this(1, logger, callback)

    override fun invoke(scope: Any?) {
        when (which) {
            0 -> (scope as LazyListScope).run {
                val order = state as OrderBo
                // Every group except the last gets a divider. With three items lastIndex is 2, so
                // items 0 and 1 show one.
                order.items.forEachIndexed { i, group ->
                    orderGroup(
                        group,
                        OrderGroupParts.header,
                        showDivider = i < order.items.lastIndex,
                        contentPadding = 8f,
                        compact = 0f,
                        content = OrderItemCard(order, callback),
                    )
                }
            }

            else -> {
                val error = scope as Throwable?
                if (error != null) {
                    (state as CrashLogger).logException(error)
                }
                // The callback also runs for null, after any non-null error has been logged.
                callback(error)
            }
        }
    }
}
