/*
 * Returns store_name with the string fixed at construction; a null name passes through unchanged.
 */
package app.analytics.params;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;

public final class StoreNameParam implements Function0 {
    public final String $storeName;

    public StoreNameParam(String $param) {
        this.$storeName = $param;
    }

    @Override
    public final Object invoke() {
        return new Pair("store_name", this.$storeName);
    }
}
