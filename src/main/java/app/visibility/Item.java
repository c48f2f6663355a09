/*
 * Immutable description of one list entry: an enabled flag, a label, an icon, a modifier, an
 * optional trailing slot and a per-item StyleConfig. label, icon and modifier are annotated
 * non-null. trailing may be null, and the renderers then draw empty text instead.
 */
package app.visibility;

import androidx.compose.ui.Modifier;
import app.di2.StoreNavigationAction;
import app.runtime.ComposableLambda;

import org.jetbrains.annotations.NotNull;

public final class Item {
    public final boolean enabled;
    @NotNull
    public final StoreNavigationAction label;
    @NotNull
    public final ComposableLambda icon;
    @NotNull
    public final Modifier modifier;
    public final ComposableLambda trailing;
    /**
     * Renderers read itemColors or itemShape from this.
     */
    public final StyleConfig colors;

    public Item(boolean bl, @NotNull StoreNavigationAction storeNavigationAction, @NotNull ComposableLambda composableLambda, @NotNull Modifier modifier, ComposableLambda composableLambda2, StyleConfig styleConfig) {
        this.enabled = bl;
        this.label = storeNavigationAction;
        this.icon = composableLambda;
        this.modifier = modifier;
        this.trailing = composableLambda2;
        this.colors = styleConfig;
    }
}
