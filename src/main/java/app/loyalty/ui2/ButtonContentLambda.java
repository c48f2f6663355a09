package app.loyalty.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
/**
 * Captures all PromotionCard arguments. Each of the three flag words is handled differently when
 * the card is called again.
 */
public final class ButtonContentLambda implements Function2 {
    public final Modifier modifier;

    public final String title;

    public final String subtitle;

    public final String label;

    public final int iconRes;

    public final String text;

    public final boolean enabled;

    public final int flags;

    public final Integer minWidth;

    public final Integer maxWidth;

    public final String hint;

    public final String secondaryText;

    public final String tertiaryText;

    public final boolean loading;

    public final Function0 onPrimary;

    public final Function0 onSecondary;

    public final int changedFlags;

    public final int defaultFlags;

    public final int extraFlags;

    public ButtonContentLambda(Modifier modifier, String title, String subtitle, String label, int iconRes, String text, boolean enabled, int flags, Integer minWidth, Integer maxWidth, String hint, String secondaryText, String tertiaryText, boolean loading, Function0 onPrimary, Function0 onSecondary, int changedFlags, int defaultFlags, int extraFlags) {
        this.modifier = modifier;
        this.title = title;
        this.subtitle = subtitle;
        this.label = label;
        this.iconRes = iconRes;
        this.text = text;
        this.enabled = enabled;
        this.flags = flags;
        this.minWidth = minWidth;
        this.maxWidth = maxWidth;
        this.hint = hint;
        this.secondaryText = secondaryText;
        this.tertiaryText = tertiaryText;
        this.loading = loading;
        this.onPrimary = onPrimary;
        this.onSecondary = onSecondary;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        ((Integer) o1).intValue();
        // changedFlags gets bit 0 set, so 0x10 becomes 0x11. The o1 value is only unboxed and
        // never reaches the card.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        // defaultFlags goes through updateChangedFlags without bit 0 added. extraFlags is passed on exactly as
        // stored.
        int changedDefaults = RecomposeScopeImplKt.updateChangedFlags(this.defaultFlags);
        VoucherCardsKt.PromotionCard(this.modifier, this.title, this.subtitle, this.label, this.iconRes, this.text, this.enabled, this.flags, this.minWidth, this.maxWidth, this.hint, this.secondaryText, this.tertiaryText, this.loading, this.onPrimary, this.onSecondary, composer, changed, changedDefaults, this.extraFlags);
        return Unit.INSTANCE;
    }
}
