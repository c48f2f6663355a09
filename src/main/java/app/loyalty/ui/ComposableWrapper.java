package app.loyalty.ui;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Passes the captured values to LoyaltyMenuItem by position, so the field order must keep matching
 * its parameters.
 */
public final class ComposableWrapper implements Function2 {
    public final Modifier modifier;
    public final Integer icon;
    public final String text;
    public final Function0 onClick;
    public final boolean enabled;
    public final boolean showArrow;
    public final int changed;
    public final int defaultFlags;

    public ComposableWrapper(Modifier modifier, Integer num, String str, Function0 function0, boolean z11, boolean z12, int i, int i2) {
        this.modifier = modifier;
        this.icon = num;
        this.text = str;
        this.onClick = function0;
        this.enabled = z11;
        this.showArrow = z12;
        this.changed = i;
        this.defaultFlags = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // changed has its lowest bit forced on before the update, so 6 becomes 7 and 7
        // stays 7. defaultFlags goes unchanged as the last argument.
        int iA = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        LoyaltyHomeScreenKtKt.LoyaltyMenuItem(this.modifier, this.icon, this.text, this.onClick, this.enabled, this.showArrow, composer, iA, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
