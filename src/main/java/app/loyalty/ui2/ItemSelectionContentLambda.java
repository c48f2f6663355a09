/*
 * Repeats ExperienceItemKt.ExperienceItem with the captured item, index, selected flag and
 * selection callback for the Composer passed to invoke, then returns Unit.
 */
package app.loyalty.ui2;

import androidx.compose.runtime.Composer;

import app.loyalty.bo.ItemSellableBo;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import n1.p2_2;

public final class ItemSelectionContentLambda implements Function2 {
    public final ItemSellableBo item;

    public final int index;

    public final boolean selected;

    public final Function1 onSelect;

    public ItemSelectionContentLambda(ItemSellableBo item, int index, boolean selected, Function1 onSelect, int defaultFlags) {
        this.item = item;
        this.index = index;
        this.selected = selected;
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        ((Integer) o1).intValue();
        // Each call passes p2_2.a(7). The unboxed o1 has no effect on this value, and the
        // constructor's defaultFlags is not stored.
        int changed = p2_2.a(7);
        ExperienceItemKt.ExperienceItem(this.item, this.index, this.selected, this.onSelect, composer, changed);
        return Unit.INSTANCE;
    }
}
