/*
 * Callers register entries through addEntry, giving an enabled flag, label, icon, modifier,
 * trailing icon and style for each entry.
 */
package app.visibility;

import app.di2.StoreNavigationAction;
import org.jetbrains.annotations.NotNull;

public interface VisibilityScope {
    void addEntry(boolean enabled, @NotNull StoreNavigationAction label,
                  @NotNull v1.i_2 icon, @NotNull androidx.compose.ui.e_2 modifier,
                  v1.i_2 trailingIcon, StyleConfig colors);
}
