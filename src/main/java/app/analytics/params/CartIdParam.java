/*
 * Pairs cart_id with the long captured at construction; the long is autoboxed to a Long when the
 * pair is built.
 */
package app.analytics.params;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;

public final class CartIdParam implements Function0 {
    public final long $builder;

    public CartIdParam(long cartId) {
        this.$builder = cartId;
    }

    @Override
    public final Object invoke() {
        return new Pair("cart_id", ($builder));
    }
}
