/*
 * Holds every argument of PanelKt.Panel and the caller's changed flags. Panel builds one of these
 * at the end of each call and hands it to its restart scope, so the same card can be rebuilt from
 * identical inputs. invoke casts the first argument to Composer. It throws if the second argument
 * is null or not an Integer. It then calls Panel with the stored values.
 */
package app.ui.panel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

public final class PanelContent implements Function2 {
    public final Modifier modifier;
    public final String title;
    public final String subtitle;
    public final boolean enabled;
    public final String label;
    public final String hint;
    public final Function0 onClick;
    public final Function1 onValueChange;
    public final int changed;

    public PanelContent(Modifier modifier, String title, String subtitle, boolean enabled, String label, String hint, Function0 onClick, Function1 onValueChange, int changed) {
        this.modifier = modifier;
        this.title = title;
        this.subtitle = subtitle;
        this.enabled = enabled;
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
        // The |1 sets bit 0. Panel includes bit 0 in its skip mask, so the masked value can no
        // longer equal 4793490 and the replayed call always runs its body.
        int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        PanelKt.Panel(this.modifier, this.title, this.subtitle, this.enabled, this.label, this.hint, this.onClick, this.onValueChange, composer, iUpdateChangedFlags);
        return Unit.INSTANCE;
    }
}
