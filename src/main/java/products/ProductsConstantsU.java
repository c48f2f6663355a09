/*
 * Holder class with one public int constant, VALUE, fixed at zero.
 */
package products;

public final class ProductsConstantsU {
  public static final int VALUE = 0;
}
