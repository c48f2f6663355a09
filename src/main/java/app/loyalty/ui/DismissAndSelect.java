/*
 * Click handler for a loyalty card row. It hides a shared visibility flag and then reports the
 * captured card to onDismiss.
 */
package app.loyalty.ui;

import app.loyalty.bo.LoyaltyCardBo;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.MutableState;
public final class DismissAndSelect implements Function0 {
    public final Function1<LoyaltyCardBo, Unit> onDismiss;
    public final LoyaltyCardBo item;
    public final MutableState<Boolean> visibleState;

    public DismissAndSelect(Function1<? super LoyaltyCardBo, Unit> onDismiss, LoyaltyCardBo item, MutableState<Boolean> visibleState) {
        this.onDismiss = (Function1<LoyaltyCardBo, Unit>) onDismiss;
        this.item = item;
        this.visibleState = visibleState;
    }

    @Override
    public final Object invoke() {
        // Hiding first means the flag is already false when onDismiss runs, and it stays false
        // even if onDismiss throws.
        this.visibleState.setValue(Boolean.FALSE);
        this.onDismiss.invoke(this.item);
        return Unit.INSTANCE;
    }
}
