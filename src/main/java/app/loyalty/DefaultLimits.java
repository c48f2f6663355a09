/*
 * Holds a single int constant, DEFAULT_LIMIT, set to zero.
 */
package app.loyalty;

public final class DefaultLimits {
    public static final int DEFAULT_LIMIT = 0;
}
