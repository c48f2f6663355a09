/*
 * Function object that draws a searchable filter list: it passes its stored text, item list and
 * selection callback to FiltersScreenKt.FilterSearchList, together with the Composer it is invoked
 * with.
 */
package app.filters2;

import java.util.List;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
public final class DropdownComposable implements Function2 {
    public final String text;
    public final List items;
    public final Function1 onSelect;

    /**
     * The leading int is not stored. The list is kept by reference, so any later change to that
     * same list is visible on the next invocation.
     */
    public DropdownComposable(int i, String str, List list, Function1 function1) {
        this.text = str;
        this.items = list;
        this.onSelect = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Always passes RecomposeScopeImplKt.updateChangedFlags(385), whatever int the constructor received.
        FiltersScreenKt.FilterSearchList(this.text, this.items, this.onSelect, composer, RecomposeScopeImplKt.updateChangedFlags(385));
        return Unit.INSTANCE;
    }
}
