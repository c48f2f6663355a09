/*
 * Runs CheckoutCard again with the modifier, enabled flag, content lambda and default mask
 * captured at construction, so the card can be recomposed from this object alone.
 */
package app.orders.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
public final class CartContentWithFlags implements Function2 {
    public final Modifier $modifier;
    public final boolean $enabled;
    public final ComposableLambda $content;
    public final int $$changed;
    public final int $$default;

    public CartContentWithFlags(Modifier modifier, boolean enabled, ComposableLambda content, int changed, int defaults) {
        this.$modifier = modifier;
        this.$enabled = enabled;
        this.$content = content;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer c = (Composer) obj;
        ((Number) obj2).intValue();
        // The content is passed as a plain Function2, and the low bit is forced on before
        // updateChangedFlags: a captured $$changed of 6 goes in as 7, and an odd value stays as it
        // is, while $$default passes unchanged.
        CheckoutScreenKt.CheckoutCard(this.$modifier, this.$enabled, (Function2) this.$content, c, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default);
        return Unit.INSTANCE;
    }
}
