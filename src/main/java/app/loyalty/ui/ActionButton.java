/*
 * Composable body for a button whose click action is kept across recompositions: a
 * ResetAndNotifyAction built from the visibility state, the action callback and the card goes to
 * the shared ActionButton together with CardComposables.cardEditorHeader.
 */
package app.loyalty.ui;

import app.loyalty.bo.UserLoyaltyCardBo;
import androidx.compose.runtime.MutableState;
import app.ui.support.ActionButtonKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ActionButton implements Function2 {
    public final MutableState visibleState;
    public final Function1 onAction;
    public final UserLoyaltyCardBo card;

    public ActionButton(MutableState mutableState, Function1 function1, UserLoyaltyCardBo userLoyaltyCardBo) {
        this.visibleState = mutableState;
        this.onAction = function1;
        this.card = userLoyaltyCardBo;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int iIntValue = ((Number) obj2).intValue();
        if (composer.shouldExecute((iIntValue & 3) != 2, iIntValue & 1)) {
            // The non-short-circuit | makes all three change checks run on every pass; a change in
            // any of them, or an empty slot, rebuilds the action, otherwise the remembered one is
            // reused.
            boolean zM = composer.changed(this.visibleState) | composer.changed(this.onAction) | composer.changedInstance(this.card);
            Object object = composer.rememberedValue();
            if (zM || object == Composer.Companion.getEmpty()) {
                object = new ResetAndNotifyAction(this.visibleState, this.onAction, this.card);
                composer.updateRememberedValue(object);
            }
            ActionButtonKt.ActionButton((Function0) object, null, false, null, null, null, CardComposables.cardEditorHeader, composer, 805306368, 510);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
