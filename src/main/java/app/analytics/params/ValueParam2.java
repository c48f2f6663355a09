/*
 * Returns the numeric amount given at construction under the "value" key each time it is called.
 */
package app.analytics.params;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;

public final class ValueParam2 implements Function0 {
    public final double value;

    public ValueParam2(double value) {
        this.value = value;
    }

    @Override
    public final Object invoke() {
        // Boxed to Double so it can be stored as the pair's value.
        Double boxedValue = value;
        return new Pair<>("value", boxedValue);
    }
}
