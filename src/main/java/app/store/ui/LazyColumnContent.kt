package app.store.ui

import app.ui.lazylist.GridItemsKt
import androidx.compose.foundation.lazy.LazyListScope
import java.util.ArrayList
import kotlin.Unit
import kotlin.jvm.functions.Function1
import androidx.compose.ui.unit.dp

class LazyColumnContent(
    val columnCount: Int,
    val items: ArrayList<Any?>,
    val itemContent: Function1<Any?, Unit>,
) : Function1<LazyListScope, Unit> {

    /**
     * Hands items to itemsInGrid with columnCount columns; items is not filtered or reordered
     * here.
     */
    override fun invoke(scope: LazyListScope) {
        val contentPadding = androidx.compose.foundation.layout.PaddingValues(horizontal = 20.dp)
        val spacing = 16f
        val gridItem = GridItemContent(itemContent)
        val content = androidx.compose.runtime.internal.composableLambdaInstance(339054560, true, gridItem)
        // spacing is passed twice, so both gap arguments always match; changing one needs a
        // separate value.
        GridItemsKt.itemsInGrid(scope, items, columnCount, contentPadding, spacing, spacing, content)
    }
}
