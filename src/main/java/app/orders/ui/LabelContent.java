/*
 * Holds every argument of one CheckoutScreenKt.PaymentMethodItem call and repeats that call on
 * invoke, so the item is composed again with the same inputs. Besides the display values, it
 * carries two flag words. changed gets bit 0 set and goes through ChangedFlagsUpdater.update.
 * defaultFlags is passed on unchanged.
 */
package app.orders.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.state.ChangedFlagsUpdater;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LabelContent implements Function2 {
    public final Modifier modifier;
    public final String title;
    public final String subtitle;
    public final Function2 trailing;
    public final int iconRes;
    public final boolean selected;
    public final boolean enabled;
    public final boolean showDivider;
    public final String badge;
    public final long accentColor;
    public final Function0 onClick;
    public final int changed;
    /**
     * Passed unmodified as the last argument of PaymentMethodItem.
     */
    public final int defaultFlags;

    public LabelContent(Modifier modifier, String title, String subtitle, Function2 trailing, int iconRes, boolean selected, boolean enabled, boolean showDivider, String badge, long accentColor, Function0 onClick, int changed, int defaultFlags) {
        this.modifier = modifier;
        this.title = title;
        this.subtitle = subtitle;
        this.trailing = trailing;
        this.iconRes = iconRes;
        this.selected = selected;
        this.enabled = enabled;
        this.showDivider = showDivider;
        this.badge = badge;
        this.accentColor = accentColor;
        this.onClick = onClick;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ((Integer) changedArg).getClass();
        // The caller's own flags are only cast and have no other effect. For example, stored
        // changed = 0x10 becomes 0x11 before update, while defaultFlags = 0 stays 0.
        int flags = ChangedFlagsUpdater.update(this.changed | 1);
        CheckoutScreenKt.PaymentMethodItem(this.modifier, this.title, this.subtitle, this.trailing, this.iconRes, this.selected, this.enabled, this.showDivider, this.badge, this.accentColor, this.onClick, (Composer) composerArg, flags, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
