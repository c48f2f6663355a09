/*
 * Registers one lazy-list item per list entry, with contentType given by IndexAccessor and the
 * content given by a ShippingMethodRow built from the same list.
 */
package app.orders.ui

import androidx.compose.foundation.lazy.LazyListScope
import kotlin.Unit
import kotlin.jvm.functions.Function1

internal class RowItemsBuilder(private val items: List<*>) : Function1<LazyListScope, Unit> {
    override fun invoke(lazyListScope: LazyListScope): Unit {
        val count = items.size
        val contentType = IndexAccessor(items)
        val backing = ShippingMethodRow(items, items)
        lazyListScope.items(
            count = count,
            key = null,
            contentType = contentType,
            itemContent = v1.i_2(802480018, true, backing),
        )
        return Unit
    }
}
