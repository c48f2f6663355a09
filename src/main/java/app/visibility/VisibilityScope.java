package app.visibility;

import app.di2.StoreNavigationAction;
import org.jetbrains.annotations.NotNull;

/**
 * Collects entries to be drawn later.
 */
public interface VisibilityScope {
    void addEntry(boolean enabled, @NotNull StoreNavigationAction label,
                  @NotNull androidx.compose.runtime.internal.ComposableLambda icon, @NotNull androidx.compose.ui.Modifier modifier,
                  androidx.compose.runtime.internal.ComposableLambda trailingIcon, StyleConfig colors);
}
