/*
 * Holds one constant, DEFAULT_PAGE_SIZE, fixed at zero.
 */
package app.search2;

public final class PagingDefaults {
   public static final int DEFAULT_PAGE_SIZE = 0;
}
