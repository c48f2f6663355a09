/*
 * Re-invokes showLoyaltyScreen with a captured item id, navigation destination map and the
 * original call's flags, so the screen can be composed again through the Function2 interface.
 */
package app.loyalty.ui;

import androidx.compose.runtime.Composer;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
public final class PriceSectionLambda implements Function2 {
    /**
     * Passed first to showLoyaltyScreen, unchanged.
     */
    public final long itemId;
    public final Map navDestinations;
    /**
     * Flags from the original call. For example, 2 becomes 3 once ORed with 1.
     */
    public final int changed;

    public PriceSectionLambda(long itemId, Map navDestinations, int changed) {
        this.itemId = itemId;
        this.navDestinations = navDestinations;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // itemId and navDestinations pass through, and bit 1 is always set whatever changed holds.
        LoyaltyScreenKt.showLoyaltyScreen(this.itemId, this.navDestinations, composer, RecomposeScopeImplKt.updateChangedFlags(1 | this.changed));
        return Unit.INSTANCE;
    }
}
