package app.loyalty.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.material.icons.outlined.Info
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.loyalty.BenefitsViewState
import app.loyalty.bo.PromotionBo
import app.loyalty.bo.VoucherBo
import app.loyalty.ui2.PromotionItem
import app.loyalty.ui2.VoucherItem
import app.loyalty.ui2.showEmptyList
import app.ui.components2.FilterButton
import app.ui.lazylist.UiEvent
import ro.ixnenia.bringo.loyalty.navigation.LoyaltyNavigationSubgraphImpl.VouchersSellableListNavigationNodeImpl.SellableListNavigation
import ro.ixnenia.bringo.ma.R

/** Top bar of the sellable vouchers list (same bar as the other benefits lists). */
@Composable
fun VouchersTopBar(promotionType: String, onAction: (UiEvent) -> Unit) = VouchersTopBarFor(R.string.loyalty_vouchers_info_title, onAction)

@Composable
private fun VouchersTopBarFor(title: Int, onAction: (UiEvent) -> Unit) {
    androidx.compose.foundation.layout.Box(Modifier.fillMaxWidth()) {
        components.AppTopBar(title = { androidx.compose.material3.Text(text = stringResource(title)) }, onBack = { onAction(UiEvent.Back) })
        androidx.compose.material3.IconButton(
            onClick = { onAction(Destination.SectionInfo) },
            modifier = Modifier.align(androidx.compose.ui.Alignment.CenterEnd)
        ) {
            androidx.compose.material3.Icon(androidx.compose.material.icons.Icons.Outlined.Info, contentDescription = null)
        }
    }
}

/**
 * The available (promotions sold for points) and generated (the user's vouchers of this type)
 * tabs; each tab keeps its own grid state.
 */
@Composable
fun VouchersContent(
    benefits: BenefitsViewState,
    onAction: (UiEvent) -> Unit,
    selectedTabState: MutableState<SellableListNavigation>,
    availableGridState: LazyGridState,
    generatedGridState: LazyGridState,
    promotions: List<PromotionBo>?,
    vouchers: List<VoucherBo>?,
) {
    val available = selectedTabState.value == SellableListNavigation.AVAILABLE
    Column(Modifier.fillMaxSize()) {
        Row(Modifier.fillMaxWidth().padding(horizontal = 20.dp, vertical = 12.dp)) {
            FilterButton(Modifier.weight(1f), stringResource(R.string.loyalty_tab_available), available) {
                selectedTabState.value = SellableListNavigation.AVAILABLE
            }
            Spacer(Modifier.width(12.dp))
            FilterButton(Modifier.weight(1f), stringResource(R.string.loyalty_tab_generated), !available) {
                selectedTabState.value = SellableListNavigation.GENERATED
            }
        }
        if (!available && vouchers != null && vouchers.isEmpty()) {
            showEmptyList(Modifier.fillMaxWidth(), stringResource(R.string.loyalty_empty_vouchers_generated_list))
        }
        LazyVerticalGrid(
            columns = GridCells.Adaptive(320.dp),
            modifier = Modifier.fillMaxSize().padding(horizontal = 20.dp),
            state = if (available) availableGridState else generatedGridState,
            contentPadding = PaddingValues(vertical = 20.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            if (available) {
                items(promotions ?: emptyList()) { promotion ->
                    // Vouchers the user already holds of this promotion.
                    val owned = benefits.userVouchers?.count { it.promotion.id == promotion.id } ?: 0
                    PromotionItem(promotion = promotion, remaining = owned, onClick = onAction)
                }
            } else {
                items(vouchers ?: emptyList()) { voucher ->
                    VoucherItem(voucher = voucher, onClick = { onAction(Destination.PouchVoucherDetail(voucher.id)) })
                }
            }
        }
    }
}
