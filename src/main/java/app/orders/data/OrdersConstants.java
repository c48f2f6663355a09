/*
 * Defines one public integer constant, DEFAULT_VALUE, equal to zero.
 */
package app.orders.data;

public final class OrdersConstants {
    public static final int DEFAULT_VALUE = 0;
}
