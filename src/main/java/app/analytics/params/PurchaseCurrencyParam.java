/*
 * Returns a "currency" pair for a purchase event, with a fixed currency string.
 */
package app.analytics.params;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;

import ro.ixnenia.bringo.analytics.events.PurchaseEvent;

public final class PurchaseCurrencyParam implements Function0 {
    public final PurchaseEvent.PurchaseEventData wrapper;

    public PurchaseCurrencyParam(PurchaseEvent.PurchaseEventData wrapper) {
        this.wrapper = wrapper;
    }

    @Override
    public final Object invoke() {
        // Fails with NullPointerException if params is null; the currency itself is never read
        // from params.
        wrapper.params.getClass();
        return new Pair<>("currency", "MAD");
    }
}
