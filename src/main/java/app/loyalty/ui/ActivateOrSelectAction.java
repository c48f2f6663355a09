/*
 * A no-argument callback whose action depends on selector, with first and second holding the
 * objects that action needs. Selector 0 treats them as a card activator and an activation state
 * holder; any other value treats them as an intent handler and an order view state.
 */
package app.loyalty.ui;

import activation.CardActivator;
import app.orders.data.OrderViewState;
import app.orders.ui.OrderScreenIntent;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;

public final class ActivateOrSelectAction implements Function0 {
    public final int selector;
    public final Object first;
    public final Object second;

    public ActivateOrSelectAction(int selector, Object first, Object second) {
        this.selector = selector;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        switch (selector) {
            case 0:
                CardActivator cardActivator = (CardActivator) first;
                MutableState mutableState = (MutableState) second;
                // When the state is already ACTIVE, the activator is deactivated first; the state
                // is set to ACTIVE in both cases.
                if ((ActivationState) mutableState.getValue() == ActivationState.ACTIVE) {
                    CardActivator.deactivate(cardActivator);
                }
                mutableState.setValue(ActivationState.ACTIVE);
                return Unit.INSTANCE;

            // Every selector other than 0 comes here and sends the handler a review request for
            // the order's id.
            default:
                ((Function1) first).invoke(new OrderScreenIntent.AddReviewRequest(((OrderViewState) second).order.id));
                return Unit.INSTANCE;
        }
    }
}
