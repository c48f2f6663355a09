/*
 * Callback that, each time it runs, copies the id of the source's cart into the amount state, so
 * the state gets the id getCart returns at that moment, not at construction.
 */
package app.orders.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.orders.data.CartViewState;

public final class AmountSyncAction implements Function0 {
    public final androidx.compose.runtime.MutableState amount;
    public final CartViewState source;

    public AmountSyncAction(CartViewState source, androidx.compose.runtime.MutableState amount) {
        this.amount = amount;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        this.amount.setValue(this.source.getCart().getId());
        return Unit.INSTANCE;
    }
}
