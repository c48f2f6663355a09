/*
 * Holds the vouchers screen state: vouchers, vendor points, display flags, loading, error, redeem
 * result, selected code and success message.
 */
package app.loyalty

import app.core.errors.ErrorInfo
import app.resource.Result
import app.loyalty.bo.VendorPointsBo
import app.loyalty.bo.VoucherBo

data class VouchersViewState(
    val vouchers: List<VoucherBo>? = null,
    val points: List<VendorPointsBo>? = null,
    val showPointsSection: Boolean = false,
    val loading: Boolean = false,
    val error: ErrorInfo<*>? = null,
    val redeemStatus: Result<*>? = null,
    val selectedVoucherCode: String? = null,
    val successMessage: String? = null,
    val showHowVouchersRoll: Boolean = false
) {
    companion object {
        /**
         * Every field here is at its default, null or false.
         */
        val EMPTY = VouchersViewState()
    }
}
