/*
 * Re-runs showCardExpanded for the captured experience through the Function2 interface, passing
 * only the composer from the call.
 */
package app.loyalty.ui;

import androidx.compose.runtime.Composer;

import app.loyalty.bo.ItemSellableBo;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
public final class ExperienceCardLambda implements Function2 {
    public final ItemSellableBo experience;

    public ExperienceCardLambda(int $constructor_marker, ItemSellableBo experience) {
        this.experience = experience;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The flags given are always updateChangedFlags(1), whatever changedArg holds.
        LoyaltyScreenKt.showCardExpanded(this.experience, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
