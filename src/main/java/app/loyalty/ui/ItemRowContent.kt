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
import app.loyalty.ui2.PromotionItem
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
    // Recomputed only when userVouchers changes. It counts the vouchers whose promotion id matches
    // this item, and a null list counts as zero.
    val activeVouchersAvailable = remember(state.userVouchers) {
        state.userVouchers?.filter { it.promotion.id == promotion.id }?.count() ?: 0
    }
    PromotionItem(
        modifier = if (displayedItems.size > 1) Modifier.width(340.dp) else Modifier.fillMaxSize(),
        promotion = promotion,
        redeemsAvailable = activeVouchersAvailable,
        isHidePoints = false,
        onAction = onAction,
    )
}
