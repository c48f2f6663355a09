package app.orders.ui;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ClearSelectionAction implements Function0 {
    public final MutableState state;
    public final Function1 onAction;
    public final long cartId;

    public ClearSelectionAction(MutableState state, Function1 onAction, long cartId) {
        this.state = state;
        this.onAction = onAction;
        this.cartId = cartId;
    }

    @Override
    public final Object invoke() {
        // The selection is cleared before EvreVelQuit is sent, so the handler sees a null
        // state. cartId is the value fixed at construction.
        this.state.setValue(null);
        CartAction.EvreVelQuit quit = new CartAction.EvreVelQuit(this.cartId);
        this.onAction.invoke(quit);
        return Unit.INSTANCE;
    }
}
