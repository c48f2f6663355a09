/*
 * Yields ("purchase_items", n), n being the length of the purchase params' items array whatever
 * their quantities, e.g. three entries give 3.
 */
package app.analytics.params;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;

import ro.ixnenia.bringo.analytics.events.PurchaseEvent;

public final class PurchaseItemsCountParam implements Function0 {
    public final PurchaseEvent.PurchaseEventWrapper event;

    public PurchaseItemsCountParam(PurchaseEvent.PurchaseEventWrapper purchaseEventWrapper) {
        this.event = purchaseEventWrapper;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // An empty array gives 0.
        int length = this.event.params.items.length;
        return new Pair("purchase_items", Integer.valueOf(length));
    }
}
