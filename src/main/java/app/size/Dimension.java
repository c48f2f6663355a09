/*
 * Size dimension that is either a positive pixel count or the shared undefined marker.
 * PixelDimension validates its value and compares by it, while UndefinedDimension is exposed as
 * the single UNDEFINED instance.
 */
package app.size;

import org.jetbrains.annotations.NotNull;

public abstract class Dimension {

    public static final class PixelDimension extends Dimension {
        public final int pixels;

        public PixelDimension(int i) {
            this.pixels = i;
            // Rejects zero and negatives: 1 is accepted, while 0 or -5 throw
            // IllegalArgumentException; the field is assigned before the check, but a throwing
            // constructor returns no object.
            boolean z = true;
            if (i > 0) {
                z = false;
            }
            if (z) {
                throw new IllegalArgumentException("px must be > 0.".toString());
            }
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return (obj instanceof PixelDimension) && this.pixels == ((PixelDimension) obj).pixels;
        }

        @Override
        public int hashCode() {
            // The pixel count is its own hash, so equal dimensions hash alike.
            return this.pixels;
        }

        @Override
        @NotNull
        public String toString() {
            return String.valueOf(this.pixels);
        }
    }

    public static final class UndefinedDimension extends Dimension {
        @NotNull
        public static final UndefinedDimension UNDEFINED = new UndefinedDimension();

        @Override
        @NotNull
        public String toString() {
            return "Dimension.Undefined";
        }
    }
}
