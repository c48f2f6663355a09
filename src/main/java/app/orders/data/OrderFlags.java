/*
 * Holds one int constant, DEFAULT_VALUE, set to zero.
 */
package app.orders.data;

public final class OrderFlags {
    public static final int DEFAULT_VALUE = 0;
}
