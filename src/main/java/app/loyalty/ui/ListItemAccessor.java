/*
 * Looks up the list element at a numeric index and always returns null; an index out of range
 * makes List.get throw.
 */
package app.loyalty.ui;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ListItemAccessor implements Function1 {
    public final List items;

    public ListItemAccessor(List items) {
        this.items = items;
    }

    @Override
    public final Object invoke(Object it) {
        int index = ((Number) it).intValue();
        this.items.get(index);
        return null;
    }
}
