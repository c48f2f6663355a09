/*
 * Toggles one row of a choice list. It reads the row's flag at index and calls onSelect with the
 * index and the clicked value when the row is unselected, or onDeselect otherwise.
 */
package app.ui.components2;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ChoiceClickHandler implements Function1 {
    public final List<Boolean> selectedStates;
    public final int index;
    public final Function2<Integer, Object, Unit> onSelect;
    public final Function0<Unit> onDeselect;

    public ChoiceClickHandler(List<Boolean> selectedStates, int index, Function2<? super Integer, Object, Unit> onSelect,
            Function0<Unit> onDeselect) {
        this.selectedStates = selectedStates;
        this.index = index;
        this.onSelect = (Function2<Integer, Object, Unit>) onSelect;
        this.onDeselect = onDeselect;
    }

    @Override
    public final Object invoke(Object value) {
        List<Boolean> list = selectedStates;
        int i = index;
        // The list is read at click time, not at construction. An index outside it throws
        // IndexOutOfBoundsException, and a null element throws when unboxed.
        if (!list.get(i).booleanValue()) {
            onSelect.invoke(Integer.valueOf(i), value);
        } else {
            onDeselect.invoke();
        }
        return Unit.INSTANCE;
    }
}
