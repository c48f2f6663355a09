/*
 * Registers rowItems with scope.g using the list size as count. Keys come from IndexedItemMapper
 * over TypeKeyFactory, content types from TypeKeyMapper, and each item is drawn by CachedPageItem
 * with the spacing, rowCount and rowItemContent.
 */
package app.store.ui

import app.lazylist.d0_2
import kotlin.Unit
import kotlin.jvm.functions.Function1

class LazyRowContent(
    val spacing: Float,
    val rowCount: Int,
    val rowItems: List<Any?>,
    val rowItemContent: Function1<Any?, Unit>,
    val scrollable: Boolean,
) : Function1<d0_2, Unit> {

    override fun invoke(scope: d0_2) {
        // The scrollable flag is passed as withIndex to the key factory, the type mapper and the
        // item content alike.
        val withIndex = scrollable
        val keyFactory = TypeKeyFactory(withIndex)
        val items = rowItems
        val size = items.size
        val key = IndexedItemMapper(keyFactory, items)
        val count = rowCount
        val contentType = TypeKeyMapper(count, items, withIndex)
        val itemContent = CachedPageItem(spacing, count, items, rowItemContent, withIndex)
        scope.g(size, key, contentType, v1.i_2(2039820996, true, itemContent))
    }
}
