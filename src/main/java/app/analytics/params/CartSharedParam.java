/*
 * Turns a stored int into the cart_shared pair: 0 gives "no", and any other value, negatives
 * included, gives "yes".
 */
package app.analytics.params;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;

public final class CartSharedParam implements Function0 {
    public final int $shared;

    public CartSharedParam(int shared) {
        this.$shared = shared;
    }

    @Override
    public final Object invoke() {
        return new Pair("cart_shared",
                            ($shared == 0 ? "no" : "yes")
        );
    }
}
