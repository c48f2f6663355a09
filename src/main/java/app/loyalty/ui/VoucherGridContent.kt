package app.loyalty.ui

import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.runtime.MutableState
import app.loyalty.VouchersViewState
import app.loyalty.bo.VoucherBo
import app.navigation.links.BooleanArgOrItemColor

/**
 * Builds the voucher grid: an optional stats header, the tabs header, then the vouchers of the
 * selected tab.
 */
internal class VoucherGridContent(
    private val state: VouchersViewState,
    private val activeVouchers: List<VoucherBo>,
    private val inactiveVouchers: List<VoucherBo>,
    private val onVoucherClick: (VoucherBo) -> Unit,
    private val statusState: MutableState<LoyaltyTab>,
    private val isEditMode: Boolean,
) : (LazyGridScope) -> Unit {
    override fun invoke(scope: LazyGridScope) {
        // The points stats header is hidden while editing.
        if (state.showVendorPointsStats && !isEditMode) {
            scope.item(
                key = "sgr_vouchers",
                span = BooleanArgOrItemColor(1),
                contentType = "VendorPointsStats",
            ) {
                VendorPointsStats(state)
            }
        }
        // The tabs header is always emitted, so the grid is never empty, even when both voucher
        // lists are.
        scope.item(key = "addVoucher", contentType = "addVoucher") {
            LoyaltyTabsHeader(state, activeVouchers, inactiveVouchers, onVoucherClick, statusState, isEditMode)
        }
        // Read on every invocation, so changing statusState swaps the list shown under the header.
        // The header still receives both lists.
        val items = if (statusState.value == LoyaltyTab.ACTIVE) activeVouchers else inactiveVouchers
        scope.items(items, key = VoucherKeyProvider(1)) { voucher ->
            VoucherItemContent(voucher, isEditMode, onVoucherClick)
        }
    }
}
