/*
 * Yields the pair ("currency", "MAD") for a cart-share event builder; the currency is a fixed
 * string, not read from the builder.
 */
package app.analytics.params;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;

import ro.ixnenia.bringo.analytics.events.CartShareEvent;

public final class CartShareCurrencyParam implements Function0 {
    public final CartShareEvent.Builder event;

    public CartShareCurrencyParam(CartShareEvent.Builder cartShareEventWrapper) {
        this.event = cartShareEventWrapper;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Dereferencing event and its params makes either being null throw NullPointerException
        // before any pair is built.
        this.event.params.getClass();
        return new Pair("currency", "MAD");
    }
}
