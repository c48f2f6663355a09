/*
 * An Interaction family of three. b_2 wraps a long value, while a_2 and c_2 each point back to the
 * b_2 they relate to, set at construction.
 */
package e0;

import androidx.compose.foundation.interaction.Interaction;
import org.jetbrains.annotations.NotNull;

public interface m_2 extends Interaction {
    final class a_2 implements m_2 {
        @NotNull
        public final m_2.b_2 a;

        public a_2(@NotNull m_2.b_2 origin) {
            a = origin;
        }
    }

    final class b_2 implements m_2 {
        /**
         * Fixed at construction, with no range check on the long.
         */
        public final long a;

        public b_2(long value) {
            a = value;
        }
    }

    final class c_2 implements m_2 {
        @NotNull
        public final m_2.b_2 a;

        public c_2(@NotNull m_2.b_2 origin) {
            a = origin;
        }
    }
}
