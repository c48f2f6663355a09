/*
 * Reads items at the given index and always returns null. An out-of-range index throws
 * IndexOutOfBoundsException from the read.
 */
package app.ui.components2;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ListIndexProbe implements Function1 {
    public final List items;

    public ListIndexProbe(List items) {
        this.items = items;
    }

    @Override
    public final Object invoke(Object index) {
        items.get(((Number) index).intValue());
        return null;
    }
}
