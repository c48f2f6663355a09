/*
 * Renders the vouchers benefits screen as a composable applied to a ColumnScope. It first draws a
 * settings header taken from the composition-local provider registry. Then, for a logged-in user
 * eligible for loyalty, it draws two tab buttons and an adaptive grid. The shared selectedTabState
 * decides which list the grid shows and which of the two scroll states it uses, so each tab keeps
 * its own scroll position. Item clicks leave through onVoucherClick as UiEvents.
 */
package app.loyalty.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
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
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.loyalty.BenefitsViewState
import app.loyalty.bo.ItemSellableBo
import app.ui.components2.FilterButtonWithSubtitle
import account.ui.SettingsContentFactory
import account.ui.createContent
import composables.LocalComposableInstancesProvider
import app.loyalty.bo.PromotionBo
import app.loyalty.bo.VoucherBo
import app.loyalty.ui2.PromotionItem
import app.loyalty.ui2.VoucherItem
import app.ui.lazylist.UiEvent
import ro.ixnenia.bringo.loyalty.navigation.LoyaltyNavigationSubgraphImpl.VouchersSellableListNavigationNodeImpl.SellableListNavigation
import ro.ixnenia.bringo.ma.R

/**
 * Holds the inputs for one render. The tab state belongs to the caller and is changed here when a
 * tab button is clicked. Either voucher list may be null, and then its tab shows no count and the
 * grid shows no items.
 */
internal class VouchersScreen(
    private val uiState: BenefitsViewState,
    private val onVoucherClick: (UiEvent) -> Unit,
    private val selectedTabState: MutableState<SellableListNavigation>,
    private val availableListState: LazyGridState,
    private val generatedListState: LazyGridState,
    private val availableVouchers: List<PromotionBo>?,
    private val generatedVouchers: List<VoucherBo>?,
) : @Composable (ColumnScope) -> Unit {

    @Composable
    override fun invoke(screenScope: ColumnScope) {
        // Throws if no SettingsContentFactory is registered or the registered entry is of another type.
        val headerProvider = LocalComposableInstancesProvider.current.providers[SettingsContentFactory::class.java] as? SettingsContentFactory
            ?: throw IllegalStateException("Unable to find '${SettingsContentFactory::class.java}' provider.")
        // createContent gets two empty callbacks and the composable it returns is called at once,
        // so the header appears whether or not the user is logged in.
        headerProvider.createContent({ }, { })()

        // Without both a logged-in user and loyalty eligibility, only the header is shown.
        if (uiState.userLogged && uiState.eligibleForLoyalty) {
            // Reading through the delegate subscribes this composable to tab changes, so a tab
            // click recomposes it and swaps the grid's list and scroll state.
            val selectedTab by selectedTabState

            Column(Modifier.padding(horizontal = 20.dp)) {
                // TABS
                Row(Modifier.fillMaxWidth().padding(vertical = 12.dp)) {
                    // The subtitle is the list size as text, or null when the list is null or
                    // empty: 3 vouchers show "3", 0 shows no subtitle.
                    FilterButtonWithSubtitle(
                        Modifier.weight(1f),
                        stringResource(R.string.loyalty_tab_available),
                        availableVouchers?.size?.takeIf { it > 0 }?.toString(),
                        selectedTab == SellableListNavigation.AVAILABLE,
                        onClick = {
                            selectedTabState.value = SellableListNavigation.AVAILABLE
                        },
                    )

                    // Both buttons have weight 1f, so they split equally the row width left after
                    // this 12dp gap.
                    Spacer(Modifier.width(12.dp))
                    FilterButtonWithSubtitle(
                        Modifier.weight(1f),
                        stringResource(R.string.loyalty_tab_generated),
                        generatedVouchers?.size?.takeIf { it > 0 }?.toString(),
                        selectedTab == SellableListNavigation.GENERATED,
                        onClick = {
                            selectedTabState.value = SellableListNavigation.GENERATED
                        },
                    )
                }

                // Measured grid height in dp
                val gridHeight = remember { mutableIntStateOf(0) }
                // Density turns measured pixels into dp: a 2400px height at density 3.0 is stored
                // as 800.
                val density = LocalDensity.current.density
                // Adaptive(320.dp) fits as many columns of at least 320dp as the width allows;
                // with the 16dp spacing, a 700dp width gives two columns.
                LazyVerticalGrid(
                    columns = GridCells.Adaptive(320.dp),
                    modifier = Modifier.fillMaxSize().onSizeChanged { size ->
                        gridHeight.intValue = (size.height / density).toInt()
                    },
                    state = if (selectedTab == SellableListNavigation.AVAILABLE) availableListState else generatedListState,
                    contentPadding = PaddingValues(top = 20.dp),
                    verticalArrangement = Arrangement.spacedBy(16.dp),
                    horizontalArrangement = Arrangement.spacedBy(16.dp),
                ) {
                    // A PromotionBo becomes a PromotionItem whose remaining count is the number of
                    // the user's vouchers with a matching promotion id, or 0 when userVouchers is
                    // null.
                    val vouchers = if (selectedTab == SellableListNavigation.AVAILABLE) availableVouchers else generatedVouchers
                    // Items have no keys, so they are tracked by position. A generated voucher opens
                    // its details (PouchVoucherDetail).
                    vouchers?.forEach { voucher ->
                        item(
                            content = {
                                if (voucher is PromotionBo) PromotionItem(promotion = voucher, remaining = uiState.userVouchers?.count { it.promotion.id == voucher.id } ?: 0, onClick = onVoucherClick)
                                if (voucher is VoucherBo) VoucherItem(voucher = voucher, onClick = { onVoucherClick(Destination.PouchVoucherDetail(voucher.id)) })
                            }
                        )
                    }
                }
            }
        }
    }
}
