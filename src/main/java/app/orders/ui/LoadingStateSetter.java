/*
 * On invoke, copies the current cart's id into the shared selection state.
 */
package app.orders.ui;

import app.orders.data.CartViewState;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LoadingStateSetter implements Function0 {
    public final MutableState selection;
    public final CartViewState viewState;

    /**
     * The arguments come in the order viewState, selection, which is the reverse of the field
     * order. Their differing types keep call sites from swapping them.
     */
    public LoadingStateSetter(CartViewState viewState, MutableState selection) {
        this.selection = selection;
        this.viewState = viewState;
    }

    @Override
    public final Object invoke() {
        // The id is read at invoke time, so selection takes whichever cart the view state holds
        // then.
        Long cartId = this.viewState.getCart().getId();
        this.selection.setValue(cartId);
        return Unit.INSTANCE;
    }
}
