/*
 * Wraps the captured ArrayList under items. The pair holds that same list object, so later changes
 * to the list show in the pair.
 */
package app.analytics.params;

import java.util.ArrayList;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;

public final class ItemsParam implements Function0 {
    public final ArrayList $items;

    public ItemsParam(ArrayList $param) {
        this.$items = $param;
    }

    @Override
    public final Object invoke() {
        return new Pair<>("items", this.$items);
    }
}
