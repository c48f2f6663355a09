package app.navigation.compose2;

import androidx.compose.runtime.snapshots.SnapshotStateList;


import androidx.compose.runtime.DisposableEffectResult;
public final class EntryRemover implements DisposableEffectResult {

    public final EntryOwner owner;
    public final androidx.navigation.NavBackStackEntry entry;
    public final SnapshotStateList entryList;

    public EntryRemover(SnapshotStateList entryList, androidx.navigation.NavBackStackEntry entry, EntryOwner entryOwner) {
        super();
        this.owner = entryOwner;
        this.entry = entry;
        this.entryList = entryList;
    }

    @Override
    public final void dispose() {
        // Hands the entry to owner.b().b first and then removes it from entryList. The remove does
        // nothing if the entry is absent.
        owner.b().b(entry);
        entryList.remove(entry);
    }
}
