/*
 * Restart callback that redraws CachedImage with the captured modifier, url, compact flag and
 * defaults mask on the given composer.
 */
package app.loyalty.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
public final class LabelledContent implements Function2 {
    public final Modifier modifier;
    public final String url;
    public final boolean compact;
    public final int changed;
    /**
     * Passed through unchanged as CachedImage's last argument, unlike changed, which gets bit 0
     * set.
     */
    public final int defaults;

    public LabelledContent(Modifier modifier, String url, boolean compact, int changed, int defaults) {
        this.modifier = modifier;
        this.url = url;
        this.compact = compact;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        // For example, changed = 2 yields updateChangedFlags(3), while defaults keeps its stored
        // value.
        LoyaltyComposablesKt.CachedImage(this.modifier, this.url, this.compact, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
