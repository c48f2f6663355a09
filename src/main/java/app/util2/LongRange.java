/*
 * Holds two final long bounds, start and end, set once at construction.
 */
package app.util2;

public final class LongRange {
    public final long start;
    public final long end;

    public LongRange(int unused, long start, long end) {
        this.start = start;
        this.end = end;
    }
}
