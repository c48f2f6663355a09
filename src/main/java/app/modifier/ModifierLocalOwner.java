/*
 * A modifier element that is handed a read scope through attachConsumer.
 */
package app.modifier;

import org.jetbrains.annotations.NotNull;

public interface ModifierLocalOwner extends androidx.compose.ui.Modifier.Element {

    void attachConsumer(@NotNull ModifierLocalReadScope readScope);
}
