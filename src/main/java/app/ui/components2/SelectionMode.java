/*
 * Two selection modes. SingleChoice is a singleton with class-based equals, a fixed hashCode and
 * the text "SingleChoice". MultiChoice declares nothing, so it keeps Object identity equality and
 * two separate instances are unequal.
 */
package app.ui.components2;

import org.jetbrains.annotations.NotNull;

public interface SelectionMode {
    public static final class MultiChoice implements SelectionMode {
    }

    public static final class SingleChoice implements SelectionMode {

        @NotNull
        public static final SingleChoice INSTANCE = new SingleChoice();

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            return !(other instanceof SingleChoice) ? false : true;
        }

        @Override
        public final int hashCode() {
            return 1977000609;
        }

        @Override
        @NotNull
        public final String toString() {
            return "SingleChoice";
        }
    }
}
