/*
 * Stores the arguments of one CartItemControls.addCartItemRow call so it can be repeated. These
 * are the count, style, label, limit, warning and enabled flags, the content and click callbacks,
 * and the caller's changed mask. invoke, given a composer and an Integer, passes them back in the
 * same order. $count is a nullable Integer and reaches addCartItemRow unchanged, null included.
 */
package app.cart.ui;

import androidx.compose.runtime.a_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import snapshot.ChangedFlagsUpdater;

public final class RowContentLambda implements Function2 {
    public final int $$changed;
    public final Function2 $content;
    public final Integer $count;
    public final String $label;
    public final Function0 $onClick;
    public final int $style;
    public final boolean $warning;
    public final int $limit;
    public final boolean $enabled;

    public RowContentLambda(final Integer $count, final int $style, final String $label, final int $limit, final boolean $warning, final boolean $enabled, final Function2 $content, final Function0 $onClick, final int $$changed) {
        this.$count = $count;
        this.$style = $style;
        this.$label = $label;
        this.$limit = $limit;
        this.$warning = $warning;
        this.$enabled = $enabled;
        this.$content = $content;
        this.$onClick = $onClick;
        this.$$changed = $$changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        a_2 composer = (a_2) p1;
        ((Integer) p2).intValue();
        // Bit 1 is forced on before ChangedFlagsUpdater runs. For example, a stored mask of 0
        // becomes 1, and 4 becomes 5.
        final int updateChangedFlags = ChangedFlagsUpdater.updateChangedFlags(this.$$changed | 1);
        CartItemControls.addCartItemRow(this.$count, this.$style, this.$label, this.$limit, this.$warning, this.$enabled, this.$content, this.$onClick, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
