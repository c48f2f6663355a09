/*
 * Single-method contract for reading a ModifierLocal; ModifierLocalConsumer supplies a default.
 */
package app.modifier;

import androidx.compose.ui.modifier.ModifierLocal;
import org.jetbrains.annotations.NotNull;

public interface ModifierLocalReadScope {

    <T> T readLocal(@NotNull ModifierLocal<T> modifierLocal);
}
