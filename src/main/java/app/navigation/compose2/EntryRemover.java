package app.navigation.compose2;

import androidx.compose.runtime.snapshots.SnapshotStateList;


import androidx.compose.runtime.DisposableEffectResult;
public final class EntryRemover implements DisposableEffectResult {

    public final androidx.navigation.compose.DialogNavigator owner;
    public final androidx.navigation.NavBackStackEntry entry;
    public final SnapshotStateList entryList;

    public EntryRemover(SnapshotStateList entryList, androidx.navigation.NavBackStackEntry entry, androidx.navigation.compose.DialogNavigator entryOwner) {
        super();
        this.owner = entryOwner;
        this.entry = entry;
        this.entryList = entryList;
    }

    @Override
    public final void dispose() {
        // Hands the entry to owner.onTransitionComplete first and then removes it from entryList. The remove does
        // nothing if the entry is absent.
        owner.onTransitionComplete$navigation_compose_release(entry);
        entryList.remove(entry);
    }
}
