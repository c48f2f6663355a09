/*
 * Marks the given position true in a shared state list without touching other flags, then passes
 * the value to onSelect when it is non-null. ChoiceSelectHandler, by contrast, clears the other
 * flags first.
 */
package app.ui.components2;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SelectNotifyAction implements Function2 {
    public final SnapshotStateList items;
    public final Function1 onSelect;

    public SelectNotifyAction(SnapshotStateList items, Function1 onSelect) {
        this.items = items;
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke(Object index, Object value) {
        int position = (Integer) index;
        items.set(position, true);
        if (value != null) {
            onSelect.invoke(value);
        }
        return Unit.INSTANCE;
    }
}
