/*
 * Builds the vouchers view state from rolled and purchased vouchers, the count still to roll, the
 * how-to flag and an optional error. The error is passed through the view model's handleError
 * first.
 */
package app.loyalty

import app.core.errors.ErrorInfo
import app.loyalty.bo.VendorPointsBo
import app.loyalty.bo.VoucherBo

class VouchersStateCombiner(
    private val viewModel: LoyaltySettingsViewModel,
) {

    suspend fun combine(
        rolledVouchers: List<VoucherBo>?,
        purchasedVouchers: List<VendorPointsBo>?,
        vouchersToRoll: Int,
        showHowVouchersRoll: Boolean,
        error: ErrorInfo<*>?
    ): VouchersViewState {
        // True only when vouchersToRoll is positive and purchasedVouchers is non-null and
        // non-empty; for example, 2 to roll with an empty list gives false.
        val gridVoucherState =
            vouchersToRoll > 0 && purchasedVouchers != null && purchasedVouchers.isNotEmpty()

        // A null error skips handleError and leaves the state without an error.
        val vouchersError = if (error != null) viewModel.handleError(error) else null

        return VouchersViewState(
            rolledVouchers,
            purchasedVouchers,
            gridVoucherState,
            showHowVouchersRoll = showHowVouchersRoll,
            error = vouchersError,
        )
    }
}
