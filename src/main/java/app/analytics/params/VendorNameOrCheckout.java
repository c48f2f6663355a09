/*
 * For kind 0, yields ("vendor_name", name) with the name read from a view-store builder's params
 * when invoked; any other kind does nothing and returns Unit.
 */
package app.analytics.params;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;


public final class VendorNameOrCheckout implements Function0 {
    public final int kind;
    public final Object payload;

    public VendorNameOrCheckout(Object obj, int i) {
        this.kind = i;
        this.payload = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                // The payload must be a ViewStoreRequestBuilder, or this cast throws
                // ClassCastException.
                return new Pair("vendor_name", ((ViewStoreRequest.ViewStoreRequestBuilder) this.payload).params.getVendorName());
            }
            default: {
                // Only kind 0 is built in this app.
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
