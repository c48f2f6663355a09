/*
 * Immutable width and height pair in doubles, with value equality and a hashCode that agree with
 * each other.
 */
package app.component;

import org.jetbrains.annotations.NotNull;

public final class ComponentSize {
    public final double width;
    public final double height;

    public ComponentSize(double d, double d2) {
        this.width = d;
        this.height = d2;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ComponentSize)) {
            return false;
        }
        ComponentSize componentSize = (ComponentSize) obj;
        // Double.compare makes NaN equal to NaN and makes 0.0 differ from -0.0, which matches how
        // Double.hashCode treats those values.
        return Double.compare(this.width, componentSize.width) == 0 && Double.compare(this.height, componentSize.height) == 0;
    }

    @Override
    public int hashCode() {
        return (Double.hashCode(this.width) * 31) + Double.hashCode(this.height);
    }

    @Override
    @NotNull
    public String toString() {
        return "ComponentSize(width=" + this.width + ", height=" + this.height + ')';
    }
}
