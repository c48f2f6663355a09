/*
 * Holds every argument of PanelKt.Toolbar along with the caller's changed flags. Toolbar creates
 * one at the end of each call and registers it, so the toolbar card can be rebuilt with the same
 * strings and callbacks. invoke casts the first argument to Composer, throws on a null or
 * non-Integer second argument, and calls Toolbar.
 */
package app.ui.panel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

public final class ToolbarContent implements Function2 {
    public final Modifier modifier;
    public final String title;
    public final String subtitle;
    public final String label;
    public final String hint;
    public final Function0 onClick;
    public final Function1 onValueChange;
    public final int changed;

    public ToolbarContent(Modifier modifier, String title, String subtitle, String label, String hint, Function0 onClick, Function1 onValueChange, int changed) {
        this.modifier = modifier;
        this.title = title;
        this.subtitle = subtitle;
        this.label = label;
        this.hint = hint;
        this.onClick = onClick;
        this.onValueChange = onValueChange;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 0 is part of Toolbar's mask of 599187. The masked value therefore cannot equal
        // 599186, and the replayed call always rebuilds the card.
        int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        PanelKt.Toolbar(this.modifier, this.title, this.subtitle, this.label, this.hint, this.onClick, this.onValueChange, composer, iUpdateChangedFlags);
        return Unit.INSTANCE;
    }
}
