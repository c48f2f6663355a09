/*
 * Holds every argument of PanelKt.PanelWithOptions, including the caller's changed flags and
 * defaultMask, so the function can be re-entered with the same inputs when its restart group
 * recomposes. invoke casts the first argument to Composer. It throws if the second argument is
 * null or not an Integer. It then calls PanelWithOptions with bit 0 added to the stored flags.
 */
package app.ui.panel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

public final class PanelWithOptionsContent implements Function2 {
    public final Modifier modifier;
    public final boolean enabled;
    public final String title;
    public final String subtitle;
    public final boolean selected;
    public final String label;
    public final String hint;
    public final Function0 onClick;
    public final Function1 onValueChange;
    public final int changed;
    public final int defaultMask;

    public PanelWithOptionsContent(Modifier modifier, boolean enabled, String title, String subtitle, boolean selected, String label, String hint, Function0 onClick, Function1 onValueChange, int changed, int defaultMask) {
        this.modifier = modifier;
        this.enabled = enabled;
        this.title = title;
        this.subtitle = subtitle;
        this.selected = selected;
        this.label = label;
        this.hint = hint;
        this.onClick = onClick;
        this.onValueChange = onValueChange;
        this.changed = changed;
        this.defaultMask = defaultMask;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // defaultMask is passed through unchanged. With bits 7 or 8 set, PanelWithOptions again
        // replaces onClick with null or onValueChange with its remembered no-op before choosing
        // Toolbar or Panel.
        PanelKt.PanelWithOptions(this.modifier, this.enabled, this.title, this.subtitle, this.selected, this.label, this.hint, this.onClick, this.onValueChange, composer, iUpdateChangedFlags, this.defaultMask);
        return Unit.INSTANCE;
    }
}
