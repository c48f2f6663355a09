/*
 * A mutable pair of a long time and one float sample, with value equality and hashing over both
 * fields.
 */
package app.data.points;

import org.jetbrains.annotations.NotNull;


public final class DataPointAtTime {
    public long time;
    public float dataPoint;

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DataPointAtTime)) return false;
        DataPointAtTime that = (DataPointAtTime) other;
        // Float.compare is used rather than ==, so NaN equals NaN and 0.0f differs from -0.0f,
        // which keeps equals in step with Float.hashCode.
        if (this.time != that.time) return false;
        return Float.compare(this.dataPoint, that.dataPoint) == 0;
    }

    @Override
    public final int hashCode() {
        // Computes hash(dataPoint) + 31 * hash(time). Both fields are public and mutable, so
        // changing one after the object is stored as a hash key makes it unfindable.
        return Float.hashCode(dataPoint) + Long.hashCode(time) * 31;
    }

    @NotNull
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("DataPointAtTime(time=");
        sb.append(time);
        sb.append(", dataPoint=");
        return sb.append(dataPoint).append(')').toString();
    }
}
