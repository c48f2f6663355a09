/*
 * Yields ("af_quantity", text), where the quantity is kept as the string passed in and is not
 * parsed into a number.
 */
package app.analytics.params;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;

public final class QuantityParam implements Function0 {
    public final String quantity;

    public QuantityParam(String str) {
        this.quantity = str;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return new Pair("af_quantity", this.quantity);
    }
}
