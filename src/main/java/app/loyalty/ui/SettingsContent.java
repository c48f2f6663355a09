/*
 * Re-invokes showLoyaltyCard with a captured benefits state, amount, enabled flag and toggle
 * callback, passing the stored flags with their lowest bit set through updateChangedFlags.
 */
package app.loyalty.ui;

import androidx.compose.runtime.Composer;

import app.loyalty.BenefitsViewState;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SettingsContent implements Function2 {
    @Override
    public final Object invoke(final Object composer, Object changedArg) {
        // ORing 1 turns stored flags 0 into 1 and 6 into 7; bits already set are kept.
        final int changedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
        LoyaltyScreenKt.showLoyaltyCard(settings, amount, enabled, onToggle, (Composer) composer, changedFlags);
        return Unit.INSTANCE;
    }

    public final BenefitsViewState settings;
    public final long amount;
    public final boolean enabled;
    public final Function1 onToggle;
    public final int flags;

    public SettingsContent(final BenefitsViewState settings, final long amount, boolean enabled, final Function1 onToggle, final int flags) {
        this.settings = settings;
        this.amount = amount;
        this.enabled = enabled;
        this.onToggle = onToggle;
        this.flags = flags;
    }
}
