/*
 * Mutable holder for a smallest and a largest index, both -1 until set.
 */
package navigation3;

public final class IndexRange {

    public int minIndex = -1;
    public int maxIndex = -1;
}
