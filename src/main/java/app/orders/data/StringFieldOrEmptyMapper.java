/*
 * Maps a VoucherBo to its code, returning an empty string when the code is null.
 */
package app.orders.data;

import app.cart.mapping.VoucherBo;

import kotlin.jvm.functions.Function1;

public final class StringFieldOrEmptyMapper implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        String str = ((VoucherBo) obj).getCode();
        return str == null ? "" : str;
    }
}
