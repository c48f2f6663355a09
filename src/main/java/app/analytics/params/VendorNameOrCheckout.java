package app.analytics.params;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;

import binding.PendingValue;
import binding.ValueSetter;

/**
 * kind 0 yields the vendor name pair; any other kind applies a pending value through its setter.
 */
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
                return new Pair("vendor_name", ((ViewStoreRequest.ViewStoreRequestBuilder) this.payload).params.vendorName);
            }
            default: {
                PendingValue pendingValue = (PendingValue) this.payload;
                ValueSetter valueSetter = pendingValue.setter;
                Object obj = pendingValue.value;
                // A null value fails here before the setter runs, so the setter never receives
                // null.
                if (obj == null) {
                    throw new IllegalArgumentException("Value should be initialized");
                }
                return valueSetter.apply(pendingValue, obj);
            }
        }
    }
}
