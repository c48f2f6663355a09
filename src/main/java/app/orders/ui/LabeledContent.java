/*
 * Content host that recomposes OrderDetailsKt.IconTextButton. It passes the captured modifier,
 * icon resource id, label, selected and enabled flags and click action in constructor order,
 * followed by the composer and the stored change bits with bit 0 set.
 */
package app.orders.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LabeledContent implements Function2 {
    public final Modifier $$this$null;
    public final int $iconRes;
    public final String $label;
    public final boolean $selected;
    public final boolean $enabled;
    public final Function0 $onClick;
    /**
     * Change bits supplied at construction; invoke ORs in 1 before passing them through
     * updateChangedFlags, so stored 0 becomes 1.
     */
    public final int $changedDetails;

    public LabeledContent(Modifier modifier, int i, String str, boolean z, boolean z2, Function0 function0, int i2) {
        this.$$this$null = modifier;
        this.$iconRes = i;
        this.$label = str;
        this.$selected = z;
        this.$enabled = z2;
        this.$onClick = function0;
        this.$changedDetails = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The arguments go out in the same order the constructor took them, so adding a parameter
        // means keeping both lists aligned.
        int i = RecomposeScopeImplKt.updateChangedFlags(this.$changedDetails | 1);
        OrderDetailsKt.IconTextButton(this.$$this$null, this.$iconRes, this.$label, this.$selected, this.$enabled, this.$onClick, composer, i);
        return Unit.INSTANCE;
    }
}
