/*
 * Function object that draws a checkbox row: it forwards its stored modifier, checked flag, change
 * callback, label and enabled flag to FiltersScreenKt.CheckboxItem, together with the Composer it
 * receives.
 */
package app.filters2;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
public final class SwitchComposable implements Function2 {
    public final boolean checked$delegate;
    public final Function1 onCheckedChange;
    public final String label;
    public final boolean enabled$delegate;
    public final androidx.compose.ui.Modifier modifier;

    /**
     * Values are stored one-to-one in the order CheckboxItem takes them; the trailing int is not
     * stored.
     */
    public SwitchComposable(androidx.compose.ui.Modifier modifier, boolean z, Function1 function1, String str, boolean z2, int i) {
        this.modifier = modifier;
        this.checked$delegate = z;
        this.onCheckedChange = function1;
        this.label = str;
        this.enabled$delegate = z2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A wrong argument type fails the cast with ClassCastException, and a null Integer fails
        // on getClass before anything is drawn.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Passes the constant RecomposeScopeImplKt.updateChangedFlags(7) whatever int was given.
        FiltersScreenKt.CheckboxItem(this.modifier, this.checked$delegate, this.onCheckedChange, this.label, this.enabled$delegate, composer, RecomposeScopeImplKt.updateChangedFlags(7), 0);
        return Unit.INSTANCE;
    }
}
