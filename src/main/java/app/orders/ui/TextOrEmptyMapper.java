/*
 * Maps a VoucherBo to its code, or to an empty string when the code is null, so the result is
 * never null.
 */
package app.orders.ui;

import app.cart.mapping.VoucherBo;

import kotlin.jvm.functions.Function1;

public final class TextOrEmptyMapper implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        String voucherValue = ((VoucherBo) obj).getCode();
        if (voucherValue != null) {
            return voucherValue;
        }
        return "";
    }
}
