/*
 * Reader that answers for exactly one ModifierLocal key. It serves the value held in a snapshot
 * state cell that starts as null. Keys are matched by identity.
 */
package app.modifier;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.modifier.ModifierLocal;
import org.jetbrains.annotations.NotNull;

public final class DefaultModifierLocal extends ModifierLocalReader {
    /**
     * Structural equality means storing a value equal to the current one is not treated as a
     * change.
     */
    @NotNull public final MutableState state = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    @NotNull public final ModifierLocal<?> key;

    public DefaultModifierLocal(@NotNull final ModifierLocal<?> key) {
        this.key = key;
    }

    @Override
    public final boolean hasLocal(@NotNull ModifierLocal<?> modifierLocal) {
        // Uses reference comparison, so an equal but distinct key does not match.
        return modifierLocal == key;
    }

    @Override
    public final <T> T getLocal(@NotNull ModifierLocal<T> modifierLocal) {
        if (modifierLocal != key) {
            // A foreign key throws here, so callers must check hasLocal first.
            androidx.compose.ui.internal.InlineClassHelperKt.throwIllegalStateException("Check failed.");
        }
        Object res = state.getValue();
        // An empty cell yields null rather than the local's default.
        if (res == null) {
            return null;
        }
        return (T) res;
    }
}
