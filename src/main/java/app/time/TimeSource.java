package app.time;

/**
 * Supplies the current time.
 */
public interface TimeSource {
    /**
     * Returns a time in milliseconds; the epoch is left to the implementation.
     */
    long nowMillis();
}
