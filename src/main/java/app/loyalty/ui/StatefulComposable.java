/*
 * Re-entry lambda for LoyaltyCardsScreenKt.ConfirmDeleteDialog. It keeps the dialog's flag state,
 * the card model, the event callback and the changed value, and on each call it forwards them with
 * the supplied composer.
 */
package app.loyalty.ui;

import androidx.compose.runtime.Composer;
import app.loyalty.bo.UserLoyaltyCardBo;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.MutableState;
public final class StatefulComposable implements Function2 {
    /**
     * Passed as the state object itself, so the dialog and its creator read and write one shared
     * value.
     */
    public final MutableState $flagState;
    public final UserLoyaltyCardBo $model;
    public final Function1 $onEvent;
    public final int $$changed;

    /**
     * Arguments are stored in the same order invoke forwards them.
     */
    public StatefulComposable(MutableState mutableState, UserLoyaltyCardBo userLoyaltyCardBo, Function1 function1, int i) {
        this.$flagState = mutableState;
        this.$model = userLoyaltyCardBo;
        this.$onEvent = function1;
        this.$$changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 0 is ORed in; for example, a stored 4 becomes 5.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        LoyaltyCardsScreenKt.ConfirmDeleteDialog(this.$flagState, this.$model, this.$onEvent, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
