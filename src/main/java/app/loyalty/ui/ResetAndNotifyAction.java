/*
 * Click handler that hides a view by setting the captured visibility state to false. It then sends
 * a CardAction.DeleteCard event carrying the model's id to the event callback.
 */
package app.loyalty.ui;

import app.loyalty.bo.UserLoyaltyCardBo;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;
public final class ResetAndNotifyAction implements Function0 {
    public final MutableState $visibleState;
    public final Function1 $onEvent;
    public final UserLoyaltyCardBo $model;

    public ResetAndNotifyAction(MutableState mutableState, Function1 function1, UserLoyaltyCardBo userLoyaltyCardBo) {
        this.$visibleState = mutableState;
        this.$onEvent = function1;
        this.$model = userLoyaltyCardBo;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The flag is cleared before the event is sent, so it already reads false while $onEvent
        // runs.
        this.$visibleState.setValue(Boolean.FALSE);
        // The id is read at click time and not at construction; $model must be non-null.
        CardAction.DeleteCard deleteCard = new CardAction.DeleteCard(this.$model.getId());
        this.$onEvent.invoke(deleteCard);
        return Unit.INSTANCE;
    }
}
