/*
 * One click handler class for two actions, picked by kind. Kind 0 switches a section state to the
 * GENERATED sellable list navigation and fires a trigger on repeat clicks. Any other kind passes
 * an invite to a dispatch function.
 */
package app.loyalty.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.cart.mapping.EvreVelInviteBo;
import app.orders.ui.DispatchFunction;
import ro.ixnenia.bringo.loyalty.navigation.LoyaltyNavigationSubgraphImpl;

import androidx.compose.runtime.MutableState;
import trigger.Trigger;

public final class VouchersNavigationAction implements Function0 {
    public final int kind;
    public final Object first;
    public final Object second;

    public VouchersNavigationAction(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0:
                MutableState sectionState = (MutableState) first;
                Trigger productsCacheState = (Trigger) second;
                // The first click only sets GENERATED. Each later click while the state stays
                // GENERATED also calls Trigger.fire on productsCacheState before the value is set
                // again.
                if (sectionState.getValue() == LoyaltyNavigationSubgraphImpl.VouchersSellableListNavigationNodeImpl.SellableListNavigation.GENERATED) {
                    Trigger.fire(productsCacheState);
                }
                sectionState.setValue(LoyaltyNavigationSubgraphImpl.VouchersSellableListNavigationNodeImpl.SellableListNavigation.GENERATED);
                return Unit.INSTANCE;
            // Here first must be the DispatchFunction and second the EvreVelInviteBo; any kind
            // other than 0 lands here.
            default:
                ((DispatchFunction) first).invoke((EvreVelInviteBo) second);
                return Unit.INSTANCE;
        }
    }
}
