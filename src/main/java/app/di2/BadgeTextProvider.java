/*
 * Computes the badge label for a navigation item. It reads the item's current navigation graph and
 * returns the orders count, the carts value or the cart item value as text. Any other destination
 * gets an empty string. The type tests run in order, and the first matching type wins.
 */
package app.di2;

import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function0;

import navbar.NavigationItem;
import compose.navigation.NavDestination;
import ro.ixnenia.bringo.orders.navigation.CartsNavigationSubgraph;
import ro.ixnenia.bringo.orders.navigation.OrdersNavigationSubgraph;

/**
 * Resolves the badge text for the active navigation destination from the live counts.
 */
public final class BadgeTextProvider implements Function0<String> {

    /**
     * Navigation item whose current graph chooses which state is shown.
     */
    public final NavigationItem state;

    /**
     * Read as a Number and shown as its int value.
     */
    public final State ordersCount;

    /**
     * Shown through String.valueOf, so a null value becomes the text null.
     */
    public final State cartsCount;

    public final State cartItemCount;

    public BadgeTextProvider(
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
    public String invoke() {
        final NavDestination destination = state.getNavigationGraph();
        if (destination instanceof OrdersNavigationSubgraph) {
            // Example: an orders count of 3 gives "3"; a value that is not a Number throws
            // ClassCastException.
            return String.valueOf(((Number) ordersCount.getValue()).intValue());
        }
        if (destination instanceof CartsNavigationSubgraph) {
            return String.valueOf(cartsCount.getValue());
        }
        if (destination instanceof CartsNavigationSubgraph.CartNavigationSubgraph) {
            return String.valueOf(cartItemCount.getValue());
        }
        return "";
    }
}
