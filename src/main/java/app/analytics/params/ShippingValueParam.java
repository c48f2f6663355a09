/*
 * Returns the shipping amount given at construction under the "shipping" key.
 */
package app.analytics.params;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;

public final class ShippingValueParam implements Function0 {
    public final double shippingValue;

    public ShippingValueParam(double shippingValue) {
        this.shippingValue = shippingValue;
    }

    @Override
    public final Object invoke() {
        // Boxed to Double because the pair holds objects, not primitives.
        Double boxedValue = shippingValue;
        return new Pair<>("shipping", boxedValue);
    }
}
