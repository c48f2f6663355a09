/*
 * Callback that first clears the shared state to null and then reports a CartAction.DeleteCart for
 * the captured code through onResult.
 */
package app.orders.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ClearAndShowAction implements Function0 {
    public final String code;
    public final Function1 onResult;
    public final androidx.compose.runtime.MutableState state;

    public ClearAndShowAction(String code, Function1 onResult, androidx.compose.runtime.MutableState state) {
        this.state = state;
        this.onResult = onResult;
        this.code = code;
    }

    @Override
    public final Object invoke() {
        androidx.compose.runtime.MutableState state = this.state;
        // Clearing comes before onResult runs, so any code reached from onResult already sees the
        // state as null.
        state.setValue(null);
        this.onResult.invoke(new CartAction.DeleteCart(this.code));
        return Unit.INSTANCE;
    }
}
