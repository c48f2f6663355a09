/*
 * Zero-argument callback whose work depends on kind: kind 0 sets a Boolean MutableState to true,
 * and any other kind reads a wishlist event builder and returns a parameter pair.
 */
package account;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.MutableState;
import ro.ixnenia.bringo.analytics.events.AddToWishlistEvent;

public final class ActionWishlist implements Function0 {

    public final int kind;

    /**
     * Its type must match kind: a MutableState for 0 and an
     * AddToWishlistEvent.AddToWishlistBuilder otherwise. A mismatch fails with ClassCastException.
     */
    public final Object source;

    public ActionWishlist(Object source, int kind) {
        this.kind = kind;
        this.source = source;
    }


    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((MutableState) this.source).setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            default:
                final var builder = (AddToWishlistEvent.AddToWishlistBuilder) this.source;
                // Pairs the key "wishlist_count" with the builder's quantity as it is when invoke
                // runs.
                return new Pair<>("wishlist_count", builder.params.getQuantity());
        }
    }


}
