/*
 * Fills a lazy voucher grid with an optional full-width points header, then a full-width tab
 * header, then one cell per voucher of the selected tab. The instance is itself a function of
 * LazyGridScope, so it can be passed wherever grid content is expected. statusState is shared with
 * the tab header and decides which list is laid out.
 */
package app.loyalty.ui

import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.runtime.MutableState
import app.loyalty.VouchersViewState
import app.loyalty.bo.VoucherBo
import androidx.compose.foundation.lazy.grid.GridItemSpan

internal class VoucherGridContent(
    private val state: VouchersViewState,
    private val activeVouchers: List<VoucherBo>,
    private val inactiveVouchers: List<VoucherBo>,
    private val onVoucherClick: (VoucherAction) -> Unit,
    private val statusState: MutableState<LoyaltyTab>,
    private val isEditMode: Boolean,
) : (LazyGridScope) -> Unit {
    override fun invoke(scope: LazyGridScope) {
        // The points stats header is hidden while editing.
        if (state.showPointsSection && !isEditMode) {
            scope.item(
                key = "sgr_vouchers",
                span = { GridItemSpan(maxLineSpan) },
                contentType = "VendorPointsStats",
            ) {
                LoyaltyPointsList(state.points)
            }
        }
        // statusState is handed to the header as selectedTab, and the list chosen below reads that
        // same state.
        scope.item(key = "addVoucher", span = { GridItemSpan(maxLineSpan) }, contentType = "addVoucher") {
            LoyaltyTabsHeader(onSelect = onVoucherClick, state = state, isLocked = isEditMode, activeItems = activeVouchers,
                selectedTab = statusState, historyItems = inactiveVouchers)
        }
        val items = if (statusState.value == LoyaltyTab.ACTIVE) activeVouchers else inactiveVouchers
        // No key is given, so cells are identified by position. Each cell is drawn by a
        // VoucherItemContent invoked with this scope and index.
        scope.items(items.size, contentType = VoucherKeyProvider(items)) { index ->
            VoucherItemContent(items, isEditMode, onVoucherClick)(this, index)
        }
    }
}
