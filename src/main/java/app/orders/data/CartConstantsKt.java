/*
 * Exposes one public integer constant, DEFAULT_VALUE, fixed at zero.
 */
package app.orders.data;

public final class CartConstantsKt {
    public static final int DEFAULT_VALUE = 0;
}
