/*
 * Returns the stored vendor name under the "vendor_name" key on every call, with the string passed
 * through unchanged.
 */
package app.analytics.params;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;

public final class VendorNameParamB implements Function0 {
    public final String vendorName;

    public VendorNameParamB(String vendorName) {
        this.vendorName = vendorName;
    }

    @Override
    public final Object invoke() {
        return new Pair<>("vendor_name", vendorName);
    }
}
