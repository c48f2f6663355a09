/*
 * Clears the flag at the given position in a shared state list, then passes the value to onSelect
 * when it is non-null. The callback fires on deselection as well.
 */
package app.ui.components2;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DeselectNotifyAction implements Function2 {
    public final SnapshotStateList items;
    public final Function1 onSelect;

    public DeselectNotifyAction(SnapshotStateList items, Function1 onSelect) {
        this.items = items;
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke(Object index, Object value) {
        int position = (Integer) index;
        // An index outside the list throws before onSelect runs.
        items.set(position, false);
        if (value != null) {
            onSelect.invoke(value);
        }
        return Unit.INSTANCE;
    }
}
