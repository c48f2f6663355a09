/*
 * Returns the string given at construction under the "voucher_code_type" key, passed through
 * unchanged on every call.
 */
package app.analytics.params;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;

public final class VoucherCodeTypeParam implements Function0 {
    public final String voucherCode;

    public VoucherCodeTypeParam(String voucherCode) {
        this.voucherCode = voucherCode;
    }

    @Override
    public final Object invoke() {
        return new Pair<>("voucher_code_type", voucherCode);
    }
}
