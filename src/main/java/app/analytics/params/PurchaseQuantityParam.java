/*
 * Yields ("purchase_quantity", n) on every invoke by boxing the long fixed at construction into a
 * Long, e.g. 4 gives ("purchase_quantity", 4L).
 */
package app.analytics.params;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;

public final class PurchaseQuantityParam implements Function0 {
    public final long quantity;

    public PurchaseQuantityParam(long quantity) {
        this.quantity = quantity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        long quantity = this.quantity;
        return new Pair("purchase_quantity", Long.valueOf(quantity));
    }
}
