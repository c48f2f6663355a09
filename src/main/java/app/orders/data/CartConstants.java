/*
 * Holds a single shared integer constant whose value is zero.
 */
package app.orders.data;

public final class CartConstants {
    public static final int DEFAULT_VALUE = 0;
}
