/*
 * Defines a closed set of five process states: GPSSensor, PlacesAutocompleteProcess, Repository,
 * GeocodingProcess and ReverseGeocodingProcess. Only the nested classes can extend ProcessState2,
 * because its constructor is private. Each state carries no data and exposes one shared INSTANCE.
 * equals matches by class, hashCode returns a per-class constant, and toString returns the class's
 * simple name, so a branch or map lookup works the same whether it gets INSTANCE or another object
 * of that class.
 */
package addresses;

import org.jetbrains.annotations.NotNull;

sealed public abstract class ProcessState2 {
    private ProcessState2() {
    }

    static public final class GPSSensor extends ProcessState2 {
        @NotNull public static final GPSSensor INSTANCE = new GPSSensor();

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            // This is a type check, not an identity check: a second GPSSensor object still equals
            // INSTANCE, which agrees with the constant hashCode.
            if (!(o instanceof GPSSensor)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return -1632863096;
        }

        @Override
        @NotNull
        public final String toString() {
            return "GPSSensor";
        }
    }

    static public final class PlacesAutocompleteProcess extends ProcessState2 {
        /**
         * Created eagerly when the class loads, so INSTANCE is never null when read.
         */
        @NotNull public static final PlacesAutocompleteProcess INSTANCE =
            new PlacesAutocompleteProcess();

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof PlacesAutocompleteProcess)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Each class uses a different constant, though a collision between two classes would
            // only slow hash lookups, not break equality.
            return 1121813759;
        }

        @Override
        @NotNull
        public final String toString() {
            return "PlacesAutocompleteProcess";
        }
    }

    static public final class Repository extends ProcessState2 {
        @NotNull public static final Repository INSTANCE = new Repository();

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Repository)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return -2064223162;
        }

        @Override
        @NotNull
        public final String toString() {
            // Returns a fixed string rather than reading the class name at run time.
            return "Repository";
        }
    }

    static public final class GeocodingProcess extends ProcessState2 {
        @NotNull public static final GeocodingProcess INSTANCE = new GeocodingProcess();

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            // Without this check, equals would return true for any object, including states of
            // other kinds.
            if (!(o instanceof GeocodingProcess)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return 999911408;
        }

        @Override
        @NotNull
        public final String toString() {
            return "GeocodingProcess";
        }
    }

    static public final class ReverseGeocodingProcess extends ProcessState2 {
        @NotNull public static final ReverseGeocodingProcess INSTANCE =
            new ReverseGeocodingProcess();

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ReverseGeocodingProcess)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return -2139621510;
        }

        @Override
        @NotNull
        public final String toString() {
            return "ReverseGeocodingProcess";
        }
    }
}
