/*
 * Holds one constant, DEFAULT_LIST_SIZE, fixed at zero.
 */
package app.search2;

public final class ListDefaults {
   public static final int DEFAULT_LIST_SIZE = 0;
}
