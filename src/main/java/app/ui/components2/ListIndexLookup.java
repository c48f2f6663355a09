/*
 * Reads items at the given index and returns null. The read throws IndexOutOfBoundsException for
 * an index outside the list.
 */
package app.ui.components2;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ListIndexLookup implements Function1 {
    public final List items;

    public ListIndexLookup(List items) {
        this.items = items;
    }

    @Override
    public final Object invoke(Object index) {
        items.get(((Number) index).intValue());
        return null;
    }
}
