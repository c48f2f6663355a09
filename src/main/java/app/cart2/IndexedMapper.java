/*
 * Turns a list index into a key: it reads the element at that index from the captured list and
 * returns what the ItemKeySelector gives for it. An index out of range throws from List.get.
 */
package app.cart2;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class IndexedMapper implements Function1 {
    public final ItemKeySelector $mapper;
    public final Object $source;

    public IndexedMapper(ItemKeySelector itemKeySelector, List list) {
        this.$mapper = itemKeySelector;
        this.$source = list;
    }

    @Override
    public final Object invoke(Object obj) {
        return this.$mapper.invoke(((List) this.$source).get(((Number) obj).intValue()));
    }
}
