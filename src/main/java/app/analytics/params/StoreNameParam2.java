/*
 * Returns the store name given at construction as a "store_name" key/value pair on each call.
 */
package app.analytics.params;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;

public final class StoreNameParam2 implements Function0 {
    public final String storeName;

    public StoreNameParam2(String storeName) {
        this.storeName = storeName;
    }

    @Override
    public final Object invoke() {
        return new Pair<>("store_name", storeName);
    }
}
