/*
 * Adds the product grid to a LazyGridScope. It adds an optional full-width spacer first. Then, for
 * each section, it adds a full-width header followed by that section's products, one cell each.
 * Their content types and content come from SlotIndexLookup and SlotItemRenderer, built over that
 * section's list.
 */
package app.orders.ui

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.MutableState

fun LazyGridScope.ProductGridContent(
    head: m1.c_2?,
    groupProductsBySection: List<Pair<Any?, List<Any>>>,
    navigationBarPadding: Float,
    selectedIndex: MutableState<Int>,
) {

    // This is true only when head is non-null and m1.b_2(head.b).a equals 0. A null head leaves
    // the spacer out.
    val isContactMember = head?.let { m1.b_2(it.b) }?.let { it.a == 0 } ?: false

    if (isContactMember) {
        item(
            span = { GridItemSpan(maxLineSpan) }
        ) {
            OrderCardSpacer(navigationBarPadding)
        }
    }

    groupProductsBySection.forEach { (header, products) ->
        item(
            span = { GridItemSpan(maxLineSpan) }
        ) {
            SectionHeaderItem(padding = navigationBarPadding, header = header)
        }

        // A null key makes the grid key items by position, so an item's state is not carried along
        // if the list reorders.
        items(
            count = products.size,
            key = null,
            contentType = SlotIndexLookup(products),
            itemContent = SlotItemRenderer(products, selectedIndex)
        )
    }
}
