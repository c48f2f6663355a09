/*
 * Builds the product_ids pair from a copy of the captured list, capped at ten entries.
 */
package app.analytics.params;

import java.util.List;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class ProductIdsParam implements Function0 {
    public final List $productIds;

    public ProductIdsParam(List $param) {
        this.$productIds = $param;
    }

    @Override
    public final Object invoke() {
        // With 15 ids the pair holds the first 10; with 4 it holds all 4; an empty list stays
        // empty.
        List list = CollectionsKt.take($productIds, 10);
        return new Pair("product_ids", list);
    }
}
