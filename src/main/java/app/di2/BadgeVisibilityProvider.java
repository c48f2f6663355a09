/*
 * Decides whether the badge is visible, using the same destination tests as BadgeTextProvider. The
 * badge shows for a positive orders count, or for carts or cart-item text that is non-null and
 * non-empty. Any other destination hides it.
 */
package app.di2;

import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function0;

import navbar.NavigationItem;
import compose.navigation.NavDestination;
import ro.ixnenia.bringo.orders.navigation.CartsNavigationSubgraph;
import ro.ixnenia.bringo.orders.navigation.OrdersNavigationSubgraph;

/**
 * Resolves badge visibility from the active navigation destination and live content values.
 */
public final class BadgeVisibilityProvider implements Function0<Boolean> {

    public final NavigationItem state;

    public final State ordersCount;

    public final State cartsCount;

    public final State cartItemCount;

    public BadgeVisibilityProvider(
            final NavigationItem state,
            final State ordersCount,
            final State cartsCount,
            final State cartItemCount
    ) {
        this.state = state;
        this.ordersCount = ordersCount;
        this.cartsCount = cartsCount;
        this.cartItemCount = cartItemCount;
    }

    @Override
    public Boolean invoke() {
        final NavDestination destination = state.getNavigationGraph();
        if (destination instanceof OrdersNavigationSubgraph) {
            // Example: a count of 0 hides the badge, and a count of 1 shows it.
            return ((Number) ordersCount.getValue()).intValue() > 0;
        }
        if (destination instanceof CartsNavigationSubgraph) {
            // Here the carts state is read as a CharSequence, not as a Number; a value of another
            // type throws ClassCastException.
            final CharSequence carts = (CharSequence) cartsCount.getValue();
            return carts != null && carts.length() != 0;
        }
        if (destination instanceof CartsNavigationSubgraph.CartNavigationSubgraph) {
            final CharSequence cart = (CharSequence) cartItemCount.getValue();
            // Null or zero-length text hides the badge for the cart destination.
            return cart != null && cart.length() != 0;
        }
        return false;
    }
}
