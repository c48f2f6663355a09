/*
 * Collects the entries passed to addEntry as Item objects and returns that same container from
 * items(), so readers such as EntryList see every entry added so far.
 */
package app.visibility;

import app.di2.StoreNavigationAction;
import org.jetbrains.annotations.NotNull;

public final class VisibilityScopeImpl implements VisibilityScope, ItemProvider {
    @NotNull
    public final p1.c_2<Item> entries;

    public VisibilityScopeImpl() {
        // The container starts with a 16-slot Item array.
        this.entries = new p1.c_2<>(new Item[16]);
    }

    @Override // app.visibility.ItemProvider
    @NotNull
    public final p1.c_2<Item> items() {
        return this.entries;
    }

    @Override // app.visibility.VisibilityScope
    public final void addEntry(boolean hasInputMethodSubtype, @NotNull StoreNavigationAction onToggleVisibility, @NotNull v1.i_2 shape, @NotNull androidx.compose.ui.e_2 colors, v1.i_2 trailing, StyleConfig state) {
        // The arguments reach the Item constructor in the same order addEntry receives them.
        this.entries.d(new Item(hasInputMethodSubtype, onToggleVisibility, shape, colors, trailing, state));
    }
}
