/*
 * Pairs a mutable long time with two ActivityComponentBase objects, start and end, each created
 * fresh per instance and never reassigned.
 */
package app.data.points;

import org.jetbrains.annotations.NotNull;

public final class TimeRangePoints {
    public long time;
    @NotNull public final ActivityComponentBase start;
    @NotNull public final ActivityComponentBase end;

    public TimeRangePoints() {
        ActivityComponentBase.Kind kind = ActivityComponentBase.Kind.Lsq2;
        this.start = new ActivityComponentBase();
        this.end = new ActivityComponentBase();
    }
}
