/*
 * Restart body registered by marketingPolicyContent. It stores that call's state, both callbacks
 * and the original changed flags, and when Compose reruns the scope it calls
 * marketingPolicyContent again with them.
 */
package account;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import marketing.MarketingPreferenceViewState;

import androidx.compose.runtime.RecomposeScopeImplKt;
public final class MarketingPolicyContentParams implements Function2 {

    public final MarketingPreferenceViewState state;

    public final Function1 onChange;

    public final Function1 onDismiss;

    /**
     * The changedFlags value the earlier call received, kept unchanged.
     */
    public final int changedBits;

    public MarketingPolicyContentParams(MarketingPreferenceViewState state,
            Function1 onChange, Function1 onDismiss, int changedBits) {
        this.state = state;
        this.onChange = onChange;
        this.onDismiss = onDismiss;
        this.changedBits = changedBits;
    }


    @Override
    public final Object invoke(final Object p1, final Object p2) {
        final Composer $composer = (Composer) p1;
        final int $changed = (int) p2;
        // Bit 0 is set before the flags go through updateChangedFlags. For example, changedBits 48
        // becomes 49.
        MarketingPolicyScreens.marketingPolicyContent(
                state,
                onChange,
                onDismiss,
                $composer,
                RecomposeScopeImplKt.updateChangedFlags(changedBits | 1)
        );
        return Unit.INSTANCE;
    }
}
