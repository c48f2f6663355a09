package app.filters2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.e_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import n1.p2_2;

public final class CheckboxComposable implements Function2 {
    public final boolean checked$delegate;
    public final Function1 onCheckedChange;
    public final String label;
    public final boolean enabled$delegate;
    public final e_2 modifier;

    /**
     * The trailing int is not stored.
     */
    public CheckboxComposable(e_2 modifier, boolean z, Function1 function1, String str, boolean z2, int i) {
        this.modifier = modifier;
        this.checked$delegate = z;
        this.onCheckedChange = function1;
        this.label = str;
        this.enabled$delegate = z2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Passes the constant p2_2.a(7), so the constructor's int has no effect here.
        FiltersScreenKt.LabeledCheckbox(this.modifier, this.checked$delegate, this.onCheckedChange, this.label, this.enabled$delegate, composer, p2_2.a(7));
        return Unit.a;
    }
}
