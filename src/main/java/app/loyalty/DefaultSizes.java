/*
 * Holds one int constant, DEFAULT_SIZE, whose value is zero.
 */
package app.loyalty;

public final class DefaultSizes {
    public static final int DEFAULT_SIZE = 0;
}
