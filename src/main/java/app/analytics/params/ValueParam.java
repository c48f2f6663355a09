/*
 * Returns value paired with the captured double; the cast boxes it, so 19.99 goes out as a Double.
 */
package app.analytics.params;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;

public final class ValueParam implements Function0 {
    public final double $value;

    public ValueParam(double $param) {
        this.$value = $param;
    }

    @Override
    public final Object invoke() {
        return new Pair("value", (Double) this.$value);
    }
}
