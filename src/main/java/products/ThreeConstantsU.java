/*
 * Holder class with three int constants, FIRST, SECOND and THIRD, all zero.
 */
package products;

public final class ThreeConstantsU {
  public static final int FIRST = 0x0;

  public static final int SECOND = 0x0;

  public static final int THIRD = 0x0;
}
