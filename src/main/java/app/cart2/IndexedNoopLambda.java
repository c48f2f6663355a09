/*
 * Reads the element at the given index from the captured list, discards it, and returns null. An
 * index out of range still throws from List.get.
 */
package app.cart2;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class IndexedNoopLambda implements Function1 {
    public final Object $category;

    public IndexedNoopLambda(List list) {
        this.$category = list;
    }

    @Override
    public final Object invoke(Object obj) {
        ((List) this.$category).get(((Number) obj).intValue());
        return null;
    }
}
