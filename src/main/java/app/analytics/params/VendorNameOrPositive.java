/*
 * Dispatches on kind: 0 returns ("vendor_name", payload), while any other kind tells whether the
 * first measured value of a pair payload is above zero.
 */
package app.analytics.params;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;

import layout.pairs;
import state.MeasurableValue;

public final class VendorNameOrPositive implements Function0 {
    public final int kind;
    public final Object payload;

    public VendorNameOrPositive(Object obj, int i) {
        this.kind = i;
        this.payload = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                return new Pair("vendor_name", (String) this.payload);
            }
            default: {
                // The test is strictly greater: 0.5f gives true, while 0.0f and -1f give false,
                // and so does NaN.
                return Boolean.valueOf(((MeasurableValue) ((pairs) this.payload).first).value() > 0.0f);
            }
        }
    }
}
