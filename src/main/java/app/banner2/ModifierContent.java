/*
 * Compose content lambda that draws ProductDivider with a captured modifier. It stores the
 * caller's changed and default masks so they can be passed on when the lambda runs.
 */
package app.banner2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
public final class ModifierContent implements Function2 {
    public final Modifier modifier;
    public final int changed;
    public final int defaults;

    public ModifierContent(Modifier modifier, int i, int i2) {
        this.modifier = modifier;
        this.changed = i;
        this.defaults = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 0 is OR-ed into the stored mask before updateChangedFlags; for example, changed 0
        // becomes 1. The defaults mask is forwarded unchanged.
        ProductDetailScreenKt.ProductDivider(this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
