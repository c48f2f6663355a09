/*
 * Declares a module type with no members that implements vr.e_2.
 */
package app.orders.data;

public final class CartModule implements vr.e_2 {
}
