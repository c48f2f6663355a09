/*
 * Returns the purchase type held in the wrapped purchase event data's params under the
 * "purchase_type" key.
 */
package app.analytics.params;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;

import ro.ixnenia.bringo.analytics.events.PurchaseEvent;

public final class PurchaseTypeParam implements Function0 {
    public final PurchaseEvent.PurchaseEventData wrapper;

    public PurchaseTypeParam(PurchaseEvent.PurchaseEventData wrapper) {
        this.wrapper = wrapper;
    }

    @Override
    public final Object invoke() {
        // Read on each call, so the pair holds the params field's value at the time of invocation.
        String purchaseType = wrapper.params.purchaseType;
        return new Pair<>("purchase_type", purchaseType);
    }
}
