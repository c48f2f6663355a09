package app.loyalty.ui

import app.loyalty.bo.VoucherBo

class VoucherKeyProvider(
    val vouchers: List<VoucherBo>,
): ((Int) -> Any) {

    // Every voucher of the list shares the same value
    override fun invoke(index: Int): Any {
        // The index is still checked, so an out-of-range index throws before the constant is
        // returned.
        vouchers[index].let {
            return "userVouchers"
        }
    }

}
