/*
 * Holds one int constant, DEFAULT_PAGE_SIZE, with the value zero.
 */
package app.loyalty;

public final class DefaultPageSize {
    public static final int DEFAULT_PAGE_SIZE = 0;
}
