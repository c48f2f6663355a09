package app.navigation.compose2;

import java.util.List;

import androidx.lifecycle.a0_2;
import androidx.lifecycle.q_2;
import androidx.lifecycle.y_2;
import androidx.navigation.d_2;

import org.jetbrains.annotations.NotNull;

public final class BackStackEntryObserver implements y_2 {

    public final d_2 entry;
    public final boolean addOnCreate;
    public final List<d_2> entries;

    public BackStackEntryObserver(d_2 entry, List entries, boolean addOnCreate) {
        super();
        this.addOnCreate = addOnCreate;
        this.entries = entries;
        this.entry = entry;
    }

    @Override
    public final void f(@NotNull a0_2 owner, @NotNull q_2.a_2 event) {
        // With addOnCreate, any event adds the entry, not only a create event.
        if (addOnCreate && entries.contains(entry) == false) {
            entries.add(entry);
        }

        // The contains checks keep at most one copy of this entry in the list.
        if (event == q_2.a_2.ON_START && entries.contains(entry) == false) {
            entries.add(entry);
        }

        // On ON_STOP the entry is removed, but a later event adds it back when addOnCreate is set.
        if (event == q_2.a_2.ON_STOP) {
            entries.remove(entry);
        }
    }
}
