/*
 * Dispatches on kind: 0 returns ("vendor_name", payload), while any other kind runs a Function0
 * payload and returns Unit instead of that function's result.
 */
package app.analytics.params;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class VendorNameOrRun implements Function0 {
    public final int kind;
    public final Object payload;

    public VendorNameOrRun(Object obj, int i) {
        this.kind = i;
        this.payload = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                // The payload is cast to String, so a null name passes through as a null value.
                return new Pair("vendor_name", (String) this.payload);
            }
            default: {
                ((Function0) this.payload).invoke();
                return Unit.INSTANCE;
            }
        }
    }
}
