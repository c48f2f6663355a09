/*
 * Adds at most the first three promotions to a lazy list, each drawn by ItemRowContent with the
 * shared voucher state, item list and click callback.
 */
package app.loyalty.ui

import androidx.compose.foundation.lazy.LazyListScope
import app.loyalty.bo.PromotionBo
import app.loyalty.bo.VoucherBo
import app.ui.lazylist.UiEvent
import app.loyalty.BenefitsViewState

// ===================== ItemsRowContent =====================

class ItemsRowContent(
    val items: List<PromotionBo>,
    val voucher: BenefitsViewState,
    val itemList: List<*>,
    val onItemClick: (UiEvent) -> Unit,
) : (LazyListScope) -> Unit
{
    override fun invoke(spacesThird: LazyListScope) {
        // For example, five promotions give three rows, two give two, and an empty list adds no
        // rows.
        val itemsToShow = if (items.size > 3) 3 else items.size
        val withoutMore = items.subList(0, itemsToShow)

        spacesThird.items(withoutMore.size, null, ItemAtIndex(withoutMore)) { index -> ItemRowContent(index, withoutMore, voucher, itemList, onItemClick) }
    }
}
