/*
 * Stores a double and on invoke returns it boxed under the key value, e.g. 3.75 becomes ("value",
 * 3.75) each time.
 */
package app.analytics.params;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;

public final class DoubleValueParam5 implements Function0 {
    public final double value;

    public DoubleValueParam5(double value) {
        this.value = value;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        double value = this.value;
        return new Pair("value", Double.valueOf(value));
    }
}
