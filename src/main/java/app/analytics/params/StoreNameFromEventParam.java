/*
 * Reads the store name from the SelectStoreRequest builder's params at invoke time and returns it
 * under store_name, so later changes to those params show in the pair.
 */
package app.analytics.params;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;

public final class StoreNameFromEventParam implements Function0 {
    public final SelectStoreRequest.SelectStoreRequestBuilder $builder;

    public StoreNameFromEventParam(SelectStoreRequest.SelectStoreRequestBuilder builder) {
        this.$builder = builder;
    }

    @Override
    public final Object invoke() {
        return new Pair("store_name", this.$builder.params.getStoreName());
    }
}
