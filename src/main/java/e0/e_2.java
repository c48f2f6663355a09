/*
 * Composable helper that remembers a Boolean MutableState starting at false and launches a d_2
 * effect keyed on the i_2 source, then returns that state for the caller to read.
 */
package e0;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import org.jetbrains.annotations.NotNull;

public final class e_2 {
    @NotNull
    public static final MutableState a(@NotNull i_2 source, Composer composer, int changedFlags) {
        Object remembered = composer.rememberedValue();
        Object empty = Composer.Companion.getEmpty();
        if (remembered == empty) {
            remembered = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(remembered);
        }
        MutableState state = (MutableState) remembered;
        // Recreate the effect when the source changed since the last composition
        int invalid = (changedFlags & 0xe ^ 6) > 4 && composer.changed(source) || (changedFlags & 6) == 4 ? 1 : 0;
        Object effect = composer.rememberedValue();
        if (invalid != 0 || effect == empty) {
            effect = new d_2(source, state, null);
            composer.updateRememberedValue(effect);
        }
        // LaunchedEffect restarts whenever source differs from the previous key, running the
        // current effect.
        androidx.compose.runtime.EffectsKt.LaunchedEffect(source, (Function2) effect, composer, 0);
        return state;
    }
}
