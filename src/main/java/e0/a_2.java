/*
 * An Interaction family with three variants. b_2 carries no data, while a_3 and c_2 each keep the
 * b_2 they refer back to, fixed at construction.
 */
package e0;

import androidx.compose.foundation.interaction.Interaction;
import org.jetbrains.annotations.NotNull;

public interface a_2 extends Interaction {
    final class a_3 implements a_2 {
        @NotNull
        public final a_2.b_2 a;

        public a_3(@NotNull a_2.b_2 origin) {
            a = origin;
        }
    }

    final class b_2 implements a_2 {}

    final class c_2 implements a_2 {
        @NotNull
        public final a_2.b_2 a;

        public c_2(@NotNull a_2.b_2 origin) {
            a = origin;
        }
    }
}
