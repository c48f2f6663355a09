/*
 * Dispatches on kind: 0 returns ("wishlist_removed_category", payload) for a string payload, while
 * any other kind sets a MutableState payload to false and returns Unit.
 */
package app.analytics.params;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.MutableState;
public final class WishlistCategoryOrReset implements Function0 {
    public final int kind;
    public final Object payload;

    public WishlistCategoryOrReset(Object obj, int i) {
        this.kind = i;
        this.payload = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                return new Pair("wishlist_removed_category", (String) this.payload);
            }
            default: {
                ((MutableState) this.payload).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
        }
    }
}
