/*
 * Zero-argument action that clears the captured MutableState to null. It then sends
 * CartAction.EvreVelReject with the captured cart id to the action callback.
 */
package app.orders.cart;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.orders.ui.CartAction;

import androidx.compose.runtime.MutableState;
public final class StateResetAction implements Function0 {
    public final Function1 onAction;
    public final MutableState state;
    public final long cartId;

    public StateResetAction(MutableState mutableState, Function1 function1, long j) {
        this.state = mutableState;
        this.onAction = function1;
        this.cartId = j;
    }

    @Override
    public final Object invoke() {
        // The state is cleared before the callback runs, so the callback already sees null in this
        // state.
        this.state.setValue(null);
        this.onAction.invoke(new CartAction.EvreVelReject(this.cartId));
        return Unit.INSTANCE;
    }
}
