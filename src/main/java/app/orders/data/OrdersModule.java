/*
 * An empty class that only declares itself an implementation of vr.e_2.
 */
package app.orders.data;

public final class OrdersModule implements vr.e_2 {
}
