/*
 * Handler that copies the view state's active cart id into the selected cart id state.
 */
package app.orders.ui;

import app.orders.data.CartViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.MutableState;

public final class StateSyncAction implements Function0 {
    public final MutableState selectedCartId;
    public final CartViewState viewState;

    public StateSyncAction(CartViewState viewState, MutableState selectedCartId) {
        this.selectedCartId = selectedCartId;
        this.viewState = viewState;
    }

    @Override
    public final Object invoke() {
        // The id is read when the handler runs, so the selection follows the view state at that
        // time, and the returned value is stored as is.
        String activeCartId = this.viewState.getActiveCartId();
        selectedCartId.setValue(activeCartId);
        return Unit.INSTANCE;
    }
}
