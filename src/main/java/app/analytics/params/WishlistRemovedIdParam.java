/*
 * Yields ("wishlist_removed_id", code), using the variant code of the item in the
 * remove-from-wishlist builder's params, read at invoke time.
 */
package app.analytics.params;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;

import ro.ixnenia.bringo.analytics.events.RemoveFromWishlistEvent;

public final class WishlistRemovedIdParam implements Function0 {
    public final RemoveFromWishlistEvent.Builder event;

    public WishlistRemovedIdParam(RemoveFromWishlistEvent.Builder wishlistEvent) {
        this.event = wishlistEvent;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // A null event, params or item throws NullPointerException here, before the pair is built.
        String str = this.event.params.getItem().getVariantCode();
        return new Pair("wishlist_removed_id", str);
    }
}
