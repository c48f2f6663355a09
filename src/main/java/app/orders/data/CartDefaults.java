/*
 * Holds a single integer constant, DEFAULT_VALUE, fixed at zero.
 */
package app.orders.data;

public final class CartDefaults {
    public static final int DEFAULT_VALUE = 0;
}
