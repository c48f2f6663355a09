/*
 * Each time it is invoked, sends onAction a CartAction.RefreshCart for the view state's active
 * cart id.
 */
package app.orders.ui;

import app.orders.data.CartViewState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SheetOpener implements Function0 {
    public final Function1 onAction;
    public final CartViewState state;

    public SheetOpener(Function1 onAction, CartViewState state) {
        this.onAction = onAction;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // The id is read at invoke time, not when the opener is built.
        this.onAction.invoke(new CartAction.RefreshCart(this.state.getActiveCartId()));
        return Unit.INSTANCE;
    }
}
