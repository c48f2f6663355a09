/*
 * Writes a new Pair into state on each call, holding the cart state's active cart id and the
 * item's id.
 */
package app.orders.ui;

import app.orders.data.CartViewState;
import app.orders.mapping.OrderItem;
import androidx.compose.runtime.MutableState;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PairStateUpdater implements Function0 {
    public final MutableState state;
    public final CartViewState cartState;
    public final OrderItem item;

    public PairStateUpdater(MutableState state, CartViewState cartState, OrderItem item) {
        this.state = state;
        this.cartState = cartState;
        this.item = item;
    }

    @Override
    public final Object invoke() {
        // Both ids are read when invoke runs, not at construction, and a fresh Pair instance is
        // stored every time.
        Pair pair = new Pair<>(this.cartState.getActiveCartId(), this.item.getId());
        this.state.setValue(pair);
        return Unit.INSTANCE;
    }
}
