/*
 * Holds one int constant, DEFAULT, set to zero, and nothing else.
 */
package di.factory;

public final class DefaultFlagsA {
    public static final int DEFAULT = 0;
}
