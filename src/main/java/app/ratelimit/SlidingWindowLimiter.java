/*
 * Keeps timing state in nanoseconds: a window start, count and size, a last tick, and a collection
 * of Slot objects. Each Slot records its own last update time.
 */
package app.ratelimit;

import org.jetbrains.annotations.NotNull;

import v.l_2;
import v.x_2;

public final class SlidingWindowLimiter {
    public long lastTickNanos;
    @NotNull
    public final x_2<Slot> buckets;
    public long windowStartNanos;
    public long windowCount;
    public long windowSize;

    public SlidingWindowLimiter() {
        x_2 empty = l_2.a;
        this.buckets = new x_2<>();
        windowStartNanos = -1L;
        windowCount = 0L;
        windowSize = 0L;
    }

    public final class Slot {
        public long lastUpdate;
    }

    public static void updateWindow(@NotNull Slot slot, long first, long second, long now) {
        long lastUpdate = slot.lastUpdate;
        // The difference form keeps working when the nanosecond counter wraps. Long.MIN_VALUE
        // needs its own check, since now minus it overflows to a negative value.
        if (now - lastUpdate >= 0 || lastUpdate == Long.MIN_VALUE) {
            slot.lastUpdate = now;
            throw null;
        }
    }
}
