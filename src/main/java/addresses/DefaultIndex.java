/*
 * Holds index 0 as a shared default value.
 */
package addresses;

public final class DefaultIndex {
    public static final int DEFAULT_INDEX = 0;
}
