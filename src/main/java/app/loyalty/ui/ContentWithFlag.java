/*
 * Restart callback that redraws AddLoyaltyCardButton with the captured action handler on the
 * composer given as its first argument.
 */
package app.loyalty.ui;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
public final class ContentWithFlag implements Function2 {
    public final Function1 onAction;

    public ContentWithFlag(int changed, Function1 onAction) {
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        // The flags are always updateChangedFlags(1), so only bit 0 is set, whatever int arrives
        // as the second argument.
        LoyaltyCardsScreenKt.AddLoyaltyCardButton(this.onAction, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
