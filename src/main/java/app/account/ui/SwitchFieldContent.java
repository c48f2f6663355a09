/*
 * Keeps the arguments of one ConsentCheckbox call, including a checked value captured at
 * construction, so the checkbox can run again from just a composer.
 */
package app.account.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
public final class SwitchFieldContent implements Function2 {
    public final int $$changed;
    public final int $$default;
    public final Function1 $onHyperlinkClick;
    public final String $label;
    public final boolean $enabled;
    public final boolean $checked;
    public final Function1 $onCheckedChange;
    public final Modifier $this_run;

    /**
     * checked and enabled are plain booleans copied at construction, so a rebuilt wrapper is
     * needed to show a new value; i2 holds changed flags and i3 the defaults mask.
     */
    public SwitchFieldContent(Modifier modifier, boolean z, Function1 function1, String str, boolean z2, Function1 function12, int i2, int i3) {
        this.$this_run = modifier;
        this.$checked = z;
        this.$onCheckedChange = function1;
        this.$label = str;
        this.$enabled = z2;
        this.$onHyperlinkClick = function12;
        this.$$changed = i2;
        this.$$default = i3;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object num) {
        Composer composer = (Composer) obj;
        ((Integer) num).intValue();
        // The changed flags get bit 0 set to force the call, so for example 2 becomes 3, and the
        // defaults mask is passed through unchanged.
        ConsentCheckboxKt.ConsentCheckbox(this.$this_run, this.$checked, this.$onCheckedChange, this.$label, this.$enabled, this.$onHyperlinkClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default);
        return Unit.INSTANCE;
    }
}
