package app.loyalty.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
public final class LabelledContent implements Function2 {
    public final Modifier modifier;
    public final String text;
    public final boolean enabled;
    public final int changed;
    public final int defaults;

    public LabelledContent(Modifier modifier, String text, boolean enabled, int changed, int defaults) {
        this.modifier = modifier;
        this.text = text;
        this.enabled = enabled;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        LoyaltyComposablesKt.CachedImage(this.modifier, this.text, this.enabled, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
