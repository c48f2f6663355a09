/*
 * Makes a single selection in a shared state list. Every flag first passes through
 * ClearBooleanOperator, then the chosen position is set to true, selected is set to false, and
 * onSelect receives the value if it is non-null.
 */
package app.ui.components2;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ChoiceSelectHandler implements Function2 {
    public final SnapshotStateList items;
    public final MutableState selected;
    public final Function1 onSelect;

    public ChoiceSelectHandler(SnapshotStateList items, MutableState selected, Function1 onSelect) {
        this.items = items;
        this.selected = selected;
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke(Object index, Object value) {
        int position = (Integer) index;
        SnapshotStateList list = items;
        // replaceAll runs before set so its result cannot override the chosen position. A position
        // outside the list throws IndexOutOfBoundsException.
        list.replaceAll(new ClearBooleanOperator());
        list.set(position, true);
        selected.setValue(false);
        if (value != null) {
            onSelect.invoke(value);
        }
        return Unit.INSTANCE;
    }
}
