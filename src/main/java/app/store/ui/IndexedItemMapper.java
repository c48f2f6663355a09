/*
 * Turns an index into mapper's result for that position: index 2 calls mapper with 2 and
 * items.get(2).
 */
package app.store.ui;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class IndexedItemMapper implements Function1 {
    public final kotlin.jvm.functions.Function2 mapper;
    public final List items;

    public IndexedItemMapper(kotlin.jvm.functions.Function2 mapper, List items) {
        this.mapper = mapper;
        this.items = items;
    }

    @Override
    public final Object invoke(Object o) {
        int intValue = ((Number) o).intValue();
        Integer num = intValue;
        // An index outside 0 to size-1 makes List.get throw before mapper runs, and an argument
        // that is not a Number fails at the cast above.
        Object item = this.items.get(intValue);
        return this.mapper.invoke(num, item);
    }
}
