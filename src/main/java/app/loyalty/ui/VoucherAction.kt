/*
 * Voucher events sent through the shared UiEvent callback: adding a voucher, saving one from a
 * typed code, or selecting a given voucher.
 */
package app.loyalty.ui

import app.loyalty.bo.VoucherBo
import app.ui.lazylist.UiEvent

sealed class VoucherAction : UiEvent() {
    data object AddVoucher : VoucherAction()
    data class SaveVoucher(val code: String) : VoucherAction()
    data class SelectVoucher(val voucher: VoucherBo) : VoucherAction()
}
