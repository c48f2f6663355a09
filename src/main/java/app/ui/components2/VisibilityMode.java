/*
 * Two visibility options as singletons. equals is class-based, so any instance of a class equals
 * its INSTANCE, and each class returns a fixed hashCode so equal values land in the same bucket.
 */
package app.ui.components2;

import org.jetbrains.annotations.NotNull;

public interface VisibilityMode {
    public static final class AlwaysVisible implements VisibilityMode {

        @NotNull
        public static final AlwaysVisible INSTANCE = new AlwaysVisible();

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            return !(other instanceof AlwaysVisible) ? false : true;
        }

        @Override
        public final int hashCode() {
            return 1892907129;
        }

        @Override
        @NotNull
        public final String toString() {
            // AlwaysVisible prints "Always". DefaultVisible prints "Default", the same as
            // ContrastLevel.DefaultContrast, so that text is not unique across these interfaces.
            return "Always";
        }
    }

    public static final class DefaultVisible implements VisibilityMode {

        @NotNull
        public static final DefaultVisible INSTANCE = new DefaultVisible();

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            return !(other instanceof DefaultVisible) ? false : true;
        }

        @Override
        public final int hashCode() {
            return 996982039;
        }

        @Override
        @NotNull
        public final String toString() {
            return "Default";
        }
    }
}
