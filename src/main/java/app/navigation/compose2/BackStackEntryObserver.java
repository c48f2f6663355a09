/*
 * Lifecycle observer that keeps one back stack entry in a shared list while its lifecycle is
 * started, adding it on ON_START or, if addOnCreate is set, on any event, and removing it on
 * ON_STOP.
 */
package app.navigation.compose2;

import java.util.List;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

import org.jetbrains.annotations.NotNull;

public final class BackStackEntryObserver implements LifecycleEventObserver {

    public final androidx.navigation.NavBackStackEntry entry;
    public final boolean addOnCreate;
    public final List<androidx.navigation.NavBackStackEntry> entries;

    public BackStackEntryObserver(androidx.navigation.NavBackStackEntry entry, List entries, boolean addOnCreate) {
        super();
        this.addOnCreate = addOnCreate;
        this.entries = entries;
        this.entry = entry;
    }

    @Override
    public final void onStateChanged(@NotNull LifecycleOwner owner, @NotNull Lifecycle.Event event) {
        // The contains checks keep the entry from being listed twice. Both adds run before the
        // ON_STOP remove, so with addOnCreate set an ON_STOP still leaves it out.
        if (addOnCreate && entries.contains(entry) == false) {
            entries.add(entry);
        }

        if (event == Lifecycle.Event.ON_START && entries.contains(entry) == false) {
            entries.add(entry);
        }

        if (event == Lifecycle.Event.ON_STOP) {
            entries.remove(entry);
        }
    }
}
