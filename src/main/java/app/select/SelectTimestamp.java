/*
 * Immutable holder for one long time value, which SelectUnregisterTask passes to trySelect.
 */
package app.select;

public final class SelectTimestamp {
    public final long time;

    public SelectTimestamp(long time) {
        this.time = time;
    }
}
