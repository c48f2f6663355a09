/*
 * Adds up the quantities of every item in the wrapped cart-share builder's params and returns the
 * sum under the "share_items_quantity" key.
 */
package app.analytics.params;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;

import ro.ixnenia.bringo.analytics.events.CartShareEvent;

public final class ShareItemsQuantityParam implements Function0 {
    public final CartShareEvent.Builder wrapper;

    public ShareItemsQuantityParam(CartShareEvent.Builder wrapper) {
        this.wrapper = wrapper;
    }

    @Override
    public final Object invoke() {
        CartShareEvent.Params.Item[] items = wrapper.params.getItems();
        long total = 0L;
        for (CartShareEvent.Params.Item item : items) {
            Long quantity = item.getQuantity();
            // A null quantity counts as zero, so quantities 2, null and 3 sum to 5, and an empty
            // array gives 0.
            total += quantity != null ? quantity.longValue() : 0L;
        }
        // Boxed to Long so the sum can be stored as the pair's object value.
        Long totalQuantity = total;
        return new Pair<>("share_items_quantity", totalQuantity);
    }
}
