package app.visibility;

import app.di2.StoreNavigationAction;
import org.jetbrains.annotations.NotNull;

/**
 * Scope that records each entry as an Item for later listing.
 */
public final class VisibilityScopeImpl implements VisibilityScope, ItemProvider {
    @NotNull
    public final androidx.compose.runtime.collection.MutableVector<Item> entries;

    public VisibilityScopeImpl() {
        // The backing array starts with 16 slots.
        this.entries = new androidx.compose.runtime.collection.MutableVector<>(new Item[16], 0);
    }

    @Override // app.visibility.ItemProvider
    @NotNull
    public final androidx.compose.runtime.collection.MutableVector<Item> items() {
        return this.entries;
    }

    @Override // app.visibility.VisibilityScope
    public final void addEntry(boolean hasInputMethodSubtype, @NotNull StoreNavigationAction onToggleVisibility, @NotNull androidx.compose.runtime.internal.ComposableLambda shape, @NotNull androidx.compose.ui.Modifier colors, androidx.compose.runtime.internal.ComposableLambda trailing, StyleConfig state) {
        // One Item per call, in the order addEntry was called. Duplicates are kept.
        this.entries.add(new Item(hasInputMethodSubtype, onToggleVisibility, shape, colors, trailing, state));
    }
}
