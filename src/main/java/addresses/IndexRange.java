/*
 * Both bounds are 0, so the range admits only index 0.
 */
package addresses;

public final class IndexRange {
    public static final int MIN_INDEX = 0;
    public static final int MAX_INDEX = 0;
}
