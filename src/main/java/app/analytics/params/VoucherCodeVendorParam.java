/*
 * Returns voucher_code_vendor with the voucher code captured at construction, the same value
 * another class sends under voucher_code_store.
 */
package app.analytics.params;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;

public final class VoucherCodeVendorParam implements Function0 {
    public final String $voucherCode;

    public VoucherCodeVendorParam(String $param) {
        this.$voucherCode = $param;
    }

    @Override
    public final Object invoke() {
        return new Pair("voucher_code_vendor", this.$voucherCode);
    }
}
