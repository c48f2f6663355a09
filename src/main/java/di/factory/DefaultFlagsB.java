/*
 * Holds only DEFAULT, an int constant equal to zero.
 */
package di.factory;

public final class DefaultFlagsB {
    public static final int DEFAULT = 0;
}
