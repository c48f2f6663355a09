/*
 * Compose content lambda that draws NutriScoreBadge from a captured modifier, item list and label.
 * It keeps the caller's changed and default masks so they can be passed through when the lambda is
 * invoked.
 */
package app.banner2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import state.ChangedFlagsUpdater;

public final class CheckoutListContent implements Function2 {
    public final Modifier modifier;
    public final List items;
    public final String label;
    public final int changed;
    public final int defaults;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // OR-ing in 1 sets bit 0 and keeps the stored bits. For example, changed 4 becomes 5
        // before updateChangedFlags. The defaults mask is passed unchanged.
        ProductDetailScreenKt.NutriScoreBadge(this.modifier, this.items, this.label, composer, ChangedFlagsUpdater.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }

    public CheckoutListContent(Modifier modifier, List list, String str, int i, int i2) {
        this.modifier = modifier;
        this.items = list;
        this.label = str;
        this.changed = i;
        this.defaults = i2;
    }
}
