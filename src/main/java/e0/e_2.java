package e0;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import n1.t0_2;
import n1.u1_2;

import org.jetbrains.annotations.NotNull;

public final class e_2 {
    @NotNull
    public static final u1_2 a(@NotNull i_2 source, Composer composer, int changedFlags) {
        // The state slot is filled only on the first composition, starting at false. Later
        // recompositions return the same state object.
        Object remembered = composer.h();
        Object empty = Composer.Companion.Empty;
        if (remembered == empty) {
            remembered = androidx.compose.runtime.l_2.g(Boolean.FALSE);
            composer.G(remembered);
        }
        u1_2 state = (u1_2) remembered;
        // Recreate the effect when the source changed since the last composition
        int invalid = (changedFlags & 0xe ^ 6) > 4 && composer.M(source) || (changedFlags & 6) == 4 ? 1 : 0;
        Object effect = composer.h();
        // The stored effect is replaced only when source is invalid or the slot is still empty.
        if (invalid != 0 || effect == empty) {
            effect = new d_2(source, state, null);
            composer.G(effect);
        }
        t0_2.d(composer, source, (Function2) effect);
        return state;
    }
}
