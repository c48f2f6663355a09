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
import app.ui.components.DeedTab
import app.ui.header.HeaderProvider
import app.ui.providers.LocalProviderRegistry
import ro.ixnenia.bringo.loyalty.navigation.LoyaltyNavigationSubgraphImpl.VouchersSellableListNavigationNodeImpl.Tab
import ro.ixnenia.bringo.ma.R

/**
 * The screen is itself a composable ColumnScope lambda. The caller owns the tab and scroll state,
 * so these survive when a new instance is built.
 */
internal class VouchersScreen(
    private val uiState: BenefitsViewState,
    private val onVoucherClick: (ItemSellableBo) -> Unit,
    private val selectedTabState: MutableState<Tab>,
    private val availableListState: LazyGridState,
    private val generatedListState: LazyGridState,
    private val availableVouchers: List<ItemSellableBo>?,
    private val generatedVouchers: List<ItemSellableBo>?,
) : @Composable ColumnScope.() -> Unit {

    @Composable
    override fun invoke(screenScope: ColumnScope) {
        // Throws if no HeaderProvider is registered or the registered entry is of another type.
        val headerProvider = LocalProviderRegistry.current.providers[HeaderProvider::class.java] as? HeaderProvider
            ?: throw IllegalStateException("Unable to find '${HeaderProvider::class.java}' provider.")
        headerProvider.header({ }, VouchersHeaderContent)()

        // Only the header is shown unless the user is both logged in and eligible.
        if (uiState.userLogged && uiState.eligibleForLoyalty) {
            // Keyed on Unit, this runs once when the block enters composition. A voucherClicked
            // set later is not replayed.
            LaunchedEffect(Unit) {
                if (uiState.voucherClicked != null) {
                    onVoucherClick(uiState.voucherClicked!!)
                }
            }

            val selectedTab by selectedTabState

            Column(Modifier.padding(horizontal = 20.dp)) {
                // TABS
                Row(Modifier.fillMaxWidth().padding(vertical = 12.dp)) {
                    // The badge is shown only for a non-empty list. A null or empty list shows no
                    // count.
                    DeedTab(
                        Modifier.weight(1f),
                        stringResource(R.string.loyalty_tab_available),
                        availableVouchers?.size?.takeIf { it > 0 }?.toString(),
                        selectedTab == Tab.AVAILABLE,
                        onClick = {
                            selectedTabState.value = Tab.AVAILABLE
                        },
                    )

                    Spacer(Modifier.width(12.dp))
                    DeedTab(
                        Modifier.weight(1f),
                        stringResource(R.string.loyalty_tab_generated),
                        generatedVouchers?.size?.takeIf { it > 0 }?.toString(),
                        selectedTab == Tab.GENERATED,
                        onClick = {
                            selectedTabState.value = Tab.GENERATED
                        },
                    )
                }

                // Measured grid height in dp
                val gridHeight = remember { mutableIntStateOf(0) }
                // Converts pixels to dp, e.g. 1050 px at density 2.625 gives 400 dp.
                val density = LocalDensity.current.density
                // Each tab keeps its own LazyGridState, so switching tabs does not share scroll
                // position. Columns are at least 320 dp wide, so a 700 dp grid gets two.
                LazyVerticalGrid(
                    columns = GridCells.Adaptive(320.dp),
                    modifier = Modifier.fillMaxSize().onSizeChanged { size ->
                        gridHeight.intValue = (size.height / density).toInt()
                    },
                    state = if (selectedTab == Tab.AVAILABLE) availableListState else generatedListState,
                    contentPadding = PaddingValues(top = 20.dp),
                    verticalArrangement = Arrangement.spacedBy(16.dp),
                    horizontalArrangement = Arrangement.spacedBy(16.dp),
                ) {
                    // A null list renders an empty grid.
                    val vouchers = if (selectedTab == Tab.AVAILABLE) availableVouchers else generatedVouchers
                    // Items have no keys, so they are tracked by position. Generated vouchers are
                    // rendered expanded.
                    vouchers?.forEach { voucher ->
                        item(
                            content = VouchersListItem(
                                uiState,
                                voucher,
                                selectedTab == Tab.GENERATED,
                                onVoucherClick,
                            )
                        )
                    }
                }
            }
        }
    }
}
