/*
 * Holds a single int constant, DEFAULT_FLAGS, whose value is zero.
 */
package app.loyalty;

public final class DefaultFlags {
    public static final int DEFAULT_FLAGS = 0;
}
