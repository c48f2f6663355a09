/*
 * A single Function1 whose behaviour is chosen by the kind set at construction.
 */
package app.orders.data;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.cart.mapping.VoucherBo;

public final class MappingFunction implements Function1 {
    public final int kind;

    public MappingFunction(int i) {
        kind = i;
    }

    @Override
    public final Object invoke(Object object) {
        // Kind 0 maps a VoucherBo to its code, turning null into an empty string. Any other kind
        // passes the argument to h3.g0_2.b and returns Unit.
        switch (kind) {
            case 0: {
                String code = ((VoucherBo) object).code;
                return code == null ? "" : code;
            }
            default:
                h3.g0_2.b((h3.j0_2) object);
                return Unit.INSTANCE;
        }
    }
}
