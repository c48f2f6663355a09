/*
 * Looks up the item at a position and returns null. The looked-up value is discarded, but an index
 * outside $items still fails as List.get does.
 */
package app.campaign.ui;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ListItemProbe implements Function1 {
    public final List $items;

    public ListItemProbe(List list) {
        this.$items = list;
    }

    @Override
    public final Object invoke(Object position) {
        int it = ((Number) position).intValue();
        this.$items.get(it);
        return null;
    }
}
