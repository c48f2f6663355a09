/*
 * Chooses the string resource for the cart button from the count in $countState and from whether a
 * cart item id exists. Count 0 with no id gives orders_add_to_cart_cancel. Count 0 with an id
 * gives orders_remove_from_cart. A positive count with no id gives orders_add_to_cart. Every other
 * case gives orders_add_to_cart_modify.
 */
package app.cart.ui;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.MutableState;
public final class CartButtonLabelProvider implements Function0<Integer> {
    public final Integer $cartItemId;
    public final MutableState $countState;

    public CartButtonLabelProvider(final Integer $cartItemId, final MutableState $countState) {
        this.$cartItemId = $cartItemId;
        this.$countState = $countState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Integer invoke() {
        final MutableState $countState = this.$countState;
        if (((Number) $countState.getValue()).intValue() == 0 && this.$cartItemId == null) {
            return ro.ixnenia.bringo.ma.R.string.orders_add_to_cart_cancel;
        }
        if (((Number) $countState.getValue()).intValue() == 0 && this.$cartItemId != null) {
            return ro.ixnenia.bringo.ma.R.string.orders_remove_from_cart;
        }
        if (((Number) $countState.getValue()).intValue() > 0 && this.$cartItemId == null) {
            return ro.ixnenia.bringo.ma.R.string.orders_add_to_cart;
        }
        ((Number) $countState.getValue()).intValue();
        // Reached for a positive count with an id, and also for any negative count. For example, a
        // count of -1 with a null id fails all three checks above and lands here.
        return ro.ixnenia.bringo.ma.R.string.orders_add_to_cart_modify;
    }
}
