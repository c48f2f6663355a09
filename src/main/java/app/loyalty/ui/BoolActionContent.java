/*
 * Restart callback that draws StoreCard on the composer given as its first argument, using the
 * captured loyalty card, selection flag and click action.
 */
package app.loyalty.ui;

import androidx.compose.runtime.Composer;

import app.loyalty.bo.LoyaltyCardBo;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
public final class BoolActionContent implements Function2 {
    public final Function0 onClick;
    public final boolean selected;
    public final LoyaltyCardBo item;

    public BoolActionContent(LoyaltyCardBo loyaltyCardBo, boolean selected, Function0 onClick, int changed) {
        this.item = loyaltyCardBo;
        this.selected = selected;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        // The flags are always updateChangedFlags(1), so only bit 0 is set, whatever int arrives
        // as the second argument.
        LoyaltyComposablesKt.StoreCard(this.item, this.selected, this.onClick, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
