/*
 * Fills a lazy list scope with a grid: it wraps itemContent in GridItemContent, passes that
 * through v1.i_2, and calls GridItemsKt.itemsInGrid with the items, the column count, padding of
 * 20 from f_2.a and a spacing of 16 in both directions.
 */
package app.store.ui

import app.ui.lazylist.GridItemsKt
import app.lazylist.d0_2
import java.util.ArrayList
import kotlin.Unit
import kotlin.jvm.functions.Function1

class LazyColumnContent(
    val columnCount: Int,
    val items: ArrayList<Any?>,
    val itemContent: Function1<Any?, Unit>,
) : Function1<d0_2, Unit> {

    override fun invoke(scope: d0_2) {
        val contentPadding = androidx.compose.foundation.layout.f_2.a(20f, 0.0f, 2)
        val spacing = 16f
        val gridItem = GridItemContent(itemContent)
        val content = v1.i_2(339054560, true, gridItem)
        GridItemsKt.itemsInGrid(scope, items, columnCount, contentPadding, spacing, spacing, content)
    }
}
