/*
 * Composable body that renders LoyaltyCardItem with the dialog visibility state, the selected id
 * state, the card and the action callback.
 */
package app.loyalty.ui;

import app.loyalty.bo.UserLoyaltyCardBo;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenWrapper implements Function2 {
    public final MutableState dialogVisible;
    public final MutableState selectedId;
    public final UserLoyaltyCardBo card;
    public final Function1 onAction;

    public ScreenWrapper(MutableState mutableState, MutableState mutableState2, UserLoyaltyCardBo userLoyaltyCardBo, Function1 function1, int i) {
        this.dialogVisible = mutableState;
        this.selectedId = mutableState2;
        this.card = userLoyaltyCardBo;
        this.onAction = function1;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Arguments go by position, so the field order must match LoyaltyCardItem's parameters.
        // The incoming flags are ignored, and the fixed value 55 is passed through
        // updateChangedFlags.
        LoyaltyCardsScreenKt.LoyaltyCardItem(this.dialogVisible, this.selectedId, this.card, this.onAction, composer, RecomposeScopeImplKt.updateChangedFlags(55));
        return Unit.INSTANCE;
    }
}
