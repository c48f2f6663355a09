/*
 * Adapts a one-argument callback into a no-argument action that sends a fixed event into block,
 * chosen by kind; block's result is discarded and Unit.INSTANCE returned.
 */
package app.store.ui;

import app.orders.ui.CartAction;
import app.ui.lazylist.UiEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class BlockInvoker implements Function0 {
    public final Function1 block;

    public final int kind;

    public BlockInvoker(int kind, Function1 block) {
        this.kind = kind;
        this.block = block;
    }

    @Override
    public final Object invoke() {
        // kind 0 sends the shared UiEvent.Default singleton; any other value, such as 1 or -5,
        // builds a fresh CartAction.Default on every call.
        switch (kind) {
            case 0:
                block.invoke(UiEvent.Default.INSTANCE);
                return Unit.INSTANCE;
            default:
                CartAction.Default action = new CartAction.Default();
                block.invoke(action);
                return Unit.INSTANCE;
        }
    }
}
