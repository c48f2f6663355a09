package app.orders.ui;

import app.state.StateHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ClearSelectionAction implements Function0 {
    public final StateHolder state;
    public final Function1 onAction;
    public final long cartId;

    public ClearSelectionAction(StateHolder state, Function1 onAction, long cartId) {
        this.state = state;
        this.onAction = onAction;
        this.cartId = cartId;
    }

    @Override
    public final Object invoke() {
        // The selection is cleared before EvreVelQuit is sent, so the handler sees a null
        // state. cartId is the value fixed at construction.
        this.state.setValue(null);
        CartEvent.EvreVelQuit quit = new CartEvent.EvreVelQuit(this.cartId);
        this.onAction.invoke(quit);
        return Unit.INSTANCE;
    }
}
