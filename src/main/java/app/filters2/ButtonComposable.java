/*
 * Function object that draws one sort option chip: invoked with a Composer and an Integer, it
 * calls SortScreenKt.SortOptionChip with the stored icon resource, label, click callback and
 * selected flag, then returns Unit.
 */
package app.filters2;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
public final class ButtonComposable implements Function2 {
    public final boolean selected;
    public final int iconRes;
    public final String label;
    public final Function0 onClick;

    public ButtonComposable(int i, int i2, String str, Function0 function0, boolean z) {
        this.iconRes = i;
        this.label = str;
        this.onClick = function0;
        this.selected = z;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The changed flags always come from the constant 1 and never from the incoming Integer,
        // which is only cast and checked for null.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        SortScreenKt.SortOptionChip(this.iconRes, this.label, this.onClick, this.selected, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
