/*
 * Mutable holder of start and end longs, a ratio and a count.
 */
package app.metrics;

public final class Sample {
    public long startTime;
    public long endTime;
    public double ratio;
    public int count;
}
