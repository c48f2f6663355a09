/*
 * Maps a voucher to the string resource naming its state.
 */
package app.loyalty.ui2

import androidx.annotation.StringRes
import app.loyalty.bo.VoucherBo
import ro.ixnenia.bringo.ma.R

object VoucherStateLabel {
    /**
     * Checks run in order, so a voucher over its total limit reads depleted even if also used or
     * expired.
     */
    @JvmStatic
    @StringRes
    fun stateLabelRes(voucher: VoucherBo): Int = when {
        voucher.limitReachedTotal -> R.string.loyalty_voucher_state_depleted
        voucher.limitReachedUser -> R.string.loyalty_voucher_state_used
        !voucher.isNotExpired() -> R.string.loyalty_voucher_state_expired
        else -> R.string.loyalty_voucher_state_active
    }
}
