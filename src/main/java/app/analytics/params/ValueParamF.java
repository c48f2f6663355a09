/*
 * Returns the double passed at construction as a "value" key/value pair on every call.
 */
package app.analytics.params;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;

public final class ValueParamF implements Function0 {
    public final double value;

    public ValueParamF(double value) {
        this.value = value;
    }

    @Override
    public final Object invoke() {
        // The value becomes a Double object so the pair can hold it.
        Double boxedValue = value;
        return new Pair<>("value", boxedValue);
    }
}
