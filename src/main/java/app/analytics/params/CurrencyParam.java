/*
 * Returns the currency of the wrapped wishlist builder's params under the "currency" key.
 */
package app.analytics.params;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;

import ro.ixnenia.bringo.analytics.events.AddToWishlistEvent;

public final class CurrencyParam implements Function0 {
    public final AddToWishlistEvent.AddToWishlistBuilder wrapper;

    public CurrencyParam(AddToWishlistEvent.AddToWishlistBuilder wrapper) {
        this.wrapper = wrapper;
    }

    @Override
    public final Object invoke() {
        // The currency is read on each call, not at construction, so the pair holds whatever the
        // params report when invoked.
        String currency = wrapper.params.getCurrency();
        return new Pair<>("currency", currency);
    }
}
