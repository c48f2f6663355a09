package app.loyalty.ui

import app.ui.lazylist.UiEvent
import grid.SpanProvider
import app.loyalty.bo.ItemSellableBo
import utils.KeyUtils

/**
 * Fills the grid with one keyed cell per item, or with one placeholder when items is null or
 * empty.
 */
class BenefitsGridContent(
    val items: List<ItemSellableBo>?,
    val itemTypes: Map<String, Any>,
    val itemContent: (UiEvent) -> Unit,
    val pointsState: androidx.compose.runtime.MutableState<Any?>,
    val emptyState: androidx.compose.runtime.MutableIntState
) : (Any?) -> Unit {
    override fun invoke(gridScope: Any?) {
        val scope = gridScope as androidx.compose.foundation.lazy.grid.LazyGridScope
        if (items != null && items.isNotEmpty()) {
            items.forEachIndexed { _, item ->
                val key = KeyUtils.prefixedKey(item.id, "item_")
                val content = InviteItemContent(item, itemTypes, itemContent, pointsState)
                scope.item(key, contentType = "item", content = androidx.compose.runtime.internal.composableLambdaInstance(-1505661272, true, content))
            }
        } else {
            val span = SpanProvider(2)
            val placeholder = EmptyPlaceholder(emptyState)
            scope.item("empty_placeholder", span, "placeholder", androidx.compose.runtime.internal.composableLambdaInstance(668106726, true, placeholder))
        }
    }
}
