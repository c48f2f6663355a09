/*
 * Always returns the fixed pair voucher_code_status to active; nothing is captured.
 */
package app.analytics.params;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;

public final class VoucherCodeStatusParam implements Function0 {
    @Override
    public final Object invoke() {
        return new Pair("voucher_code_status", "active");
    }
}
