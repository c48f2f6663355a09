package app.loyalty.ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.loyalty.BenefitsViewState
import app.loyalty.bo.PromotionBo
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import app.ui.lazylist.UiEvent

@Composable
internal fun LazyItemScope.ItemRowContent(
    index: Int,
    items: List<PromotionBo>,
    state: BenefitsViewState,
    displayedItems: List<*>,
    onAction: (UiEvent) -> Unit,
) {
    val promotion = items[index]
    // Recomputed only when userVouchers or this item's promotion id changes. It counts the vouchers
    // whose promotion id matches this item, and a null list counts as zero.
    val activeVouchersAvailable = remember(state.userVouchers, promotion.id) {
        state.userVouchers?.filter { it.promotion.id == promotion.id }?.count() ?: 0
    }
    Box(
        modifier = (if (displayedItems.size > 1) Modifier.width(340.dp) else Modifier.fillMaxSize())
            .clickable { onAction(Destination.VoucherSellableDetail(promotion.id)) },
    ) {
        PromotionAdaptiveCard(promotion, null, activeVouchersAvailable, null, null)
    }
}
