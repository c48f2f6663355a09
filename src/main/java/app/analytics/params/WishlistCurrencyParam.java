/*
 * Yields ("currency", "MAD") for a remove-from-wishlist builder; the currency string is fixed and
 * is not taken from the builder's params.
 */
package app.analytics.params;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;

import ro.ixnenia.bringo.analytics.events.RemoveFromWishlistEvent;

public final class WishlistCurrencyParam implements Function0 {
    public final RemoveFromWishlistEvent.Builder event;

    public WishlistCurrencyParam(RemoveFromWishlistEvent.Builder wishlistEvent) {
        this.event = wishlistEvent;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // This dereference makes a null event or params throw NullPointerException.
        this.event.params.getClass();
        return new Pair("currency", "MAD");
    }
}
