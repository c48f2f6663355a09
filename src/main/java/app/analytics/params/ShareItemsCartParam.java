/*
 * Counts the items in the CartShareEvent builder's params and pairs that count with
 * share_items_cart. An array of three items gives 3, and an empty one gives 0.
 */
package app.analytics.params;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;

import ro.ixnenia.bringo.analytics.events.CartShareEvent;

public final class ShareItemsCartParam implements Function0 {
    public final CartShareEvent.Builder $builder;

    public ShareItemsCartParam(CartShareEvent.Builder builder) {
        this.$builder = builder;
    }

    @Override
    public final Object invoke() {
        return new Pair("share_items_cart", this.$builder.params.getItems().length);
    }
}
