package app.orders.ui;

import app.orders.data.CartViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import state.ValueState;

public final class StateSyncAction implements Function0 {
    public final ValueState selectedCartId;
    public final CartViewState viewState;

    public StateSyncAction(CartViewState viewState, ValueState selectedCartId) {
        this.selectedCartId = selectedCartId;
        this.viewState = viewState;
    }

    @Override
    public final Object invoke() {
        // The id is read when this runs, not when it is built. A null id leaves no cart selected.
        String activeCartId = this.viewState.activeCartId;
        selectedCartId.setValue(activeCartId);
        return Unit.INSTANCE;
    }
}
