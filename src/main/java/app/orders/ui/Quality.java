/*
 * Quality has two singleton markers, Default and Low. Each has a shared INSTANCE, an equals that
 * accepts any object of its own class, a fixed hash code and a fixed display name.
 */
package app.orders.ui;

import org.jetbrains.annotations.NotNull;

public interface Quality {
    final class DefaultQuality implements Quality {
        @NotNull
        public static final Quality.DefaultQuality INSTANCE = new Quality.DefaultQuality();

        @Override
        public final boolean equals(Object other) {
            // Because equals accepts any DefaultQuality, another instance built outside INSTANCE
            // still compares equal and hashes the same, and it never equals a LowQuality.
            if (this == other) {
                return true;
            }
            if (!(other instanceof DefaultQuality)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return -362705835;
        }

        @Override
        @NotNull
        public final String toString() {
            // The Default marker's toString returns "Default", while the Low marker returns "Low".
            return "Default";
        }
    }

    final class LowQuality implements Quality {
        @NotNull
        public static final Quality.LowQuality INSTANCE = new Quality.LowQuality();

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof LowQuality)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return 36012904;
        }

        @Override
        @NotNull
        public final String toString() {
            return "Low";
        }
    }
}
