/*
 * Fills a grid scope from a list of sellable items. When there are items, each one is added as an
 * entry keyed by KeyUtils.prefixedKey of its id and drawn by an InviteItemContent. Otherwise a
 * single placeholder entry spanning 2 shows EmptyPlaceholder.
 */
package app.loyalty.ui

import app.ui.lazylist.UiEvent
import grid.SpanProvider
import app.loyalty.bo.ItemSellableBo
import utils.KeyUtils

class BenefitsGridContent(
    val items: List<ItemSellableBo>?,
    val itemTypes: Map<String, Any>,
    val itemContent: (UiEvent) -> Unit,
    val pointsState: n1.u1_2<Any?>,
    val emptyState: n1.s1_2
) : (Any?) -> Unit {
    override fun invoke(gridScope: Any?) {
        val scope = gridScope as j0.n0_2
        // A null list and an empty list both lead to the placeholder.
        if (items != null && items.isNotEmpty()) {
            items.forEachIndexed { _, item ->
                val key = KeyUtils.prefixedKey(item.id, "item_")
                val content = InviteItemContent(item, itemTypes, itemContent, pointsState)
                j0.n0_2.i(scope, key, null, "item", v1.i_2(-1505661272, true, content), 2)
            }
        } else {
            val span = SpanProvider(2)
            val placeholder = EmptyPlaceholder(emptyState)
            scope.f("empty_placeholder", span, "placeholder", v1.i_2(668106726, true, placeholder))
        }
    }
}
