/*
 * Immutable pair of a light and a dark color value, each stored as a raw long. Two instances are
 * equal only when both longs match, and hashCode mixes them to stay consistent with that.
 */
package app.component;

import org.jetbrains.annotations.NotNull;


public final class ComponentColor {
    public final long lightColor;
    public final long darkColor;

    public ComponentColor(long j, long j2) {
        this.lightColor = j;
        this.darkColor = j2;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ComponentColor)) {
            return false;
        }
        ComponentColor componentColor = (ComponentColor) obj;
        return this.lightColor == componentColor.lightColor && this.darkColor == componentColor.darkColor;
    }

    @Override
    public int hashCode() {
        // Example: light=1 and dark=2 give Long.hashCode values 1 and 2, so the result is 1*31+2 =
        // 33.
        return (Long.hashCode(this.lightColor) * 31) + Long.hashCode(this.darkColor);
    }

    @Override
    @NotNull
    public String toString() {
        long j = this.lightColor;
        // Produces text of the form ComponentColor(light=1, dark=2).
        StringBuilder builder = new StringBuilder("ComponentColor(light=").append(j).append(", dark=");
        return builder.append(this.darkColor).append(")").toString();
    }
}
