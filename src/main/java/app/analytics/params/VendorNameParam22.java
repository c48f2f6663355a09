/*
 * Holds one vendor name and returns it as ("vendor_name", name) on every invoke; the field is
 * final, so the pair never changes.
 */
package app.analytics.params;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;

public final class VendorNameParam22 implements Function0 {
    public final String vendorName;

    public VendorNameParam22(String str) {
        this.vendorName = str;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return new Pair("vendor_name", this.vendorName);
    }
}
