/*
 * Returns voucher_code_store with the voucher code captured at construction; a null code passes
 * through unchanged.
 */
package app.analytics.params;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;

public final class VoucherCodeStoreParam implements Function0 {
    public final String $voucherCode;

    public VoucherCodeStoreParam(String $param) {
        this.$voucherCode = $param;
    }

    @Override
    public final Object invoke() {
        return new Pair("voucher_code_store", this.$voucherCode);
    }
}
