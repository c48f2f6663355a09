/*
 * Models an offset as one of three kinds: an absolute position in float coordinates, a relative
 * position in doubles with x fixed at 0.5, or an unspecified offset with no data. The two kinds
 * that carry data compare by value and hash in step with that equality. Float.compare and
 * Double.compare treat NaN as equal to itself and 0.0 as different from -0.0, which matches how
 * Float.hashCode and Double.hashCode treat those values.
 */
package app.geometry;

import org.jetbrains.annotations.NotNull;

public abstract class Offset{

    public static final class AbsoluteOffset extends Offset{
        public final float x;
        public final float y;

        public AbsoluteOffset(float x, float y) {
            this.x = x;
            this.y = y;
        }
        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof AbsoluteOffset)) return false;
            AbsoluteOffset that = (AbsoluteOffset) other;
            if (Float.compare(this.x, that.x) != 0) return false;
            return Float.compare(this.y, that.y) == 0;
        }

        @Override
        public int hashCode() {
            int result = Float.hashCode(this.x);
            // Folds y into x's hash with the usual factor 31. For example, (0f, 0f) hashes to 0 *
            // 31 + 0 = 0.
            result = result * 31 + Float.hashCode(this.y);
            return result;
        }

        @NotNull
        @Override
        public String toString() {
            return "Absolute(x=" + x + ", y=" + y + ')';
        }

    }
    public static final class RelativeOffset extends Offset {
        public final double x;
        public final double y;

        // The horizontal position is always centered.
        public RelativeOffset(double y) {
            // Only the constructor sets x, so every RelativeOffset has x = 0.5 and instances
            // differ only in y.
            this.x = 0.5;
            this.y = y;
        }
        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof RelativeOffset)) return false;
            RelativeOffset that = (RelativeOffset) other;
            if (Double.compare(this.x, that.x) != 0) return false;
            return Double.compare(this.y, that.y) == 0;
        }
        @Override
        public int hashCode() {
            int result = Double.hashCode(this.x);
            result = result * 31 + Double.hashCode(this.y);
            return result;
        }
        @NotNull
        @Override
        public String toString() {
            return "Relative(x=" + this.x + ", y=" + this.y + ')';
        }
    }

    /**
     * Has no fields and overrides nothing, so two instances are equal only when they are the same
     * object.
     */
    public static final class UnspecifiedOffset extends Offset {
    }

}
