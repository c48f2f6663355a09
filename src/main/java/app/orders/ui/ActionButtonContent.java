/*
 * Captures nine arguments for CheckoutScreenKt.LoyaltyPointsItem and replays them as a Function2
 * that takes a Composer and an Integer. Each invoke forwards the stored values in field order,
 * followed by the composer and the flags from ChangedFlagsUpdater.update(3079).
 */
package app.orders.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.state.ChangedFlagsUpdater;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ActionButtonContent implements Function2 {
    public final Modifier modifier;
    public final String title;
    public final String subtitle;
    public final Function2 content;
    public final boolean isChecked;
    public final boolean isLoading;
    public final boolean isEnabled;
    public final long color;
    public final Function0 onClick;

    /**
     * The trailing changed argument is accepted but not stored. The flags passed on come from a
     * fixed value instead.
     */
    public ActionButtonContent(Modifier modifier, String title, String subtitle, Function2 content, boolean isChecked,
            boolean isLoading, boolean isEnabled, long color, Function0 onClick, int changed) {
        this.modifier = modifier;
        this.title = title;
        this.subtitle = subtitle;
        this.content = content;
        this.isChecked = isChecked;
        this.isLoading = isLoading;
        this.isEnabled = isEnabled;
        this.color = color;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // The Integer argument is unboxed on the next line and then discarded, so every call
        // passes the same flags.
        Composer composer = (Composer) o;
        ((Integer) o1).intValue();
        int flags = ChangedFlagsUpdater.update(3079);
        CheckoutScreenKt.LoyaltyPointsItem(this.modifier, this.title, this.subtitle, this.content, this.isChecked,
                this.isLoading, this.isEnabled, this.color, this.onClick, composer, flags);
        return Unit.INSTANCE;
    }
}
