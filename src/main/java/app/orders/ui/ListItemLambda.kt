/*
 * Implements a one-argument function whose behaviour is chosen by the type code fixed at
 * construction. Code 0 treats the argument as a LazyListScope and adds an order-changes header
 * followed by the order's items section. Any other code stores the third value under the second as
 * key and returns the object built from the holder, key and value.
 */
package app.orders.ui

import androidx.compose.foundation.lazy.LazyListScope
import app.common.SectionEvent
import app.orders.data.OrderChanges
import app.orders.mapping.OrderBo

class ListItemLambda(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val type: Int
) : (Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(receiver: Any?): Any? {
        // Every code except 0 takes the else branch; a wrong argument type fails with
        // ClassCastException at the cast or, for the function-typed value, when it is invoked.
        when (type) {
            0 -> {
                val order = first as OrderBo
                val onSelect = second as (SectionEvent) -> Unit
                val changes = third as OrderChanges
                val scope = receiver as LazyListScope
                scope.item { OrderChangesHeader(changes) }
                scope.orderItemsSection(order, OrderItemsMode.Default, true, onSelect)
                return Unit
            }
            else -> {
                // Registers the state registry under a key that must be unique
                val holder = first as w1.o_2
                val registry = third as w1.v_2
                val registries = holder.b
                val key = second
                // When this check passes, the exception is thrown before anything is removed or
                // stored, so the holder is left as it was.
                if (registries.a(key)) {
                    throw IllegalArgumentException("Key $key was used multiple times ")
                }
                holder.a.remove(key)
                registries.m(key, registry)
                return w1.n_2(holder, key, registry)
            }
        }
    }
}
