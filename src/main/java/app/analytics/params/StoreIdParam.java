/*
 * Returns store_id paired with the captured long store id, boxed through Long.valueOf so that the
 * pair holds a Long.
 */
package app.analytics.params;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;

public final class StoreIdParam implements Function0 {
    public final long $storeId;

    public StoreIdParam(long $param) {
        this.$storeId = $param;
    }

    @Override
    public final Object invoke() {
        return new Pair("store_id", Long.valueOf(this.$storeId));
    }
}
