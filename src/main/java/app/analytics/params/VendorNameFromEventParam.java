/*
 * Reads the vendor name from the SelectStoreRequest builder's params at invoke time and returns it
 * under vendor_name, so later changes to those params show.
 */
package app.analytics.params;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;

public final class VendorNameFromEventParam implements Function0 {
    public final SelectStoreRequest.SelectStoreRequestBuilder $builder;

    public VendorNameFromEventParam(SelectStoreRequest.SelectStoreRequestBuilder builder) {
        this.$builder = builder;
    }

    @Override
    public final Object invoke() {
        return new Pair("vendor_name", this.$builder.params.getVendorName());
    }
}
