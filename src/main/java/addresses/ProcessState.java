/*
 * Defines a closed set of two process states, Geocode and NextStep, each a stateless singleton.
 * The private constructor lets only the nested classes extend ProcessState. Equality is by type:
 * equals accepts any instance of the same class, and hashCode returns a fixed constant per class.
 * toString gives the state's name, so states can be compared, used as keys and logged.
 */
package addresses;

import org.jetbrains.annotations.NotNull;

sealed public abstract class ProcessState {
    private ProcessState() {
    }

    static public final class Geocode extends ProcessState {
        @NotNull public static final Geocode INSTANCE = new Geocode();

        /**
         * Any Geocode equals INSTANCE, even one built with the implicit public constructor.
         */
        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Geocode)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return 1381637184;
        }

        @Override
        @NotNull
        public final String toString() {
            return "Geocode";
        }
    }

    static public final class NextStep extends ProcessState {
        @NotNull public static final NextStep INSTANCE = new NextStep();

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof NextStep)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return -531606243;
        }

        @Override
        @NotNull
        public final String toString() {
            return "NextStep";
        }
    }
}
