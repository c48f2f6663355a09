/*
 * Two contrast options as singleton classes. equals matches by class rather than identity, so any
 * instance equals INSTANCE, and hashCode returns a fixed constant per class so equal values hash
 * alike.
 */
package app.ui.components2;

import org.jetbrains.annotations.NotNull;

public interface ContrastLevel {
    public static final class DefaultContrast implements ContrastLevel {

        @NotNull
        public static final DefaultContrast INSTANCE = new DefaultContrast();

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            return !(other instanceof DefaultContrast) ? false : true;
        }

        @Override
        public final int hashCode() {
            return 1482113449;
        }

        @Override
        @NotNull
        public final String toString() {
            // This prints "Default", the same text as VisibilityMode.DefaultVisible, so toString
            // alone cannot tell the two apart.
            return "Default";
        }
    }

    public static final class HighContrast implements ContrastLevel {

        @NotNull
        public static final HighContrast INSTANCE = new HighContrast();

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            return !(other instanceof HighContrast) ? false : true;
        }

        @Override
        public final int hashCode() {
            return 1040935738;
        }

        @Override
        @NotNull
        public final String toString() {
            return "High";
        }
    }
}
