/*
 * Declares two singleton implementations, DefaultMode and UnderMode. Each is exposed through a
 * static instance field and has type-based equals, a constant hashCode and a fixed toString.
 */
package app.ui.components2;

import org.jetbrains.annotations.NotNull;

public interface TextDecorationMode {
    public static final class DefaultMode implements TextDecorationMode {
        @NotNull
        public static final TextDecorationMode.DefaultMode instance = new TextDecorationMode.DefaultMode();

        /**
         * Any DefaultMode object equals this one, so a second object made through the implicit
         * public constructor still compares equal to instance.
         */
        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof TextDecorationMode.DefaultMode)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // A fixed value keeps hashCode consistent with equals, because all DefaultMode objects
            // are equal.
            return 84007546;
        }

        @NotNull
        @Override
        public final String toString() {
            return "Default";
        }
    }

    public static final class UnderMode implements TextDecorationMode {
        @NotNull
        public static final TextDecorationMode.UnderMode instance = new TextDecorationMode.UnderMode();

        /**
         * Same rule as DefaultMode: the same reference or any UnderMode counts as equal, so an
         * UnderMode never equals a DefaultMode.
         */
        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof TextDecorationMode.UnderMode)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return -645398191;
        }

        @NotNull
        @Override
        public final String toString() {
            // Returns the short name Under, which is what printing the mode shows.
            return "Under";
        }
    }
}
