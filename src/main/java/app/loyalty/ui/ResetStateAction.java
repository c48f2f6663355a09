/*
 * Zero-argument callback that sets the first captured state to true and then stores the card's id
 * in the second, reading the id from the card at invoke time.
 */
package app.loyalty.ui;

import app.loyalty.bo.UserLoyaltyCardBo;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResetStateAction implements Function0
{
    public final androidx.compose.runtime.MutableState dialogVisible;

    public final androidx.compose.runtime.MutableState selectedId;

    public final UserLoyaltyCardBo card;

    public ResetStateAction(androidx.compose.runtime.MutableState dialogVisible, androidx.compose.runtime.MutableState selectedId, UserLoyaltyCardBo card)
    {
        this.dialogVisible = dialogVisible;
        this.selectedId = selectedId;
        this.card = card;
    }

    @Override
    public final Object invoke()
    {
        // Both states are written in this order on every call; repeat calls write the same values
        // again.
        this.dialogVisible.setValue(Boolean.TRUE);
        this.selectedId.setValue(this.card.getId());
        return Unit.INSTANCE;
    }
}
