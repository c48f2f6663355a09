/*
 * Callback whose action depends on kind. Kind 0 sets a boolean state to true, and kind 1 returns a
 * store_name pair for a captured name. Any other kind sends OrderTab.DETAILS to a handler.
 */
package app.loyalty.ui;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.MutableState;
import app.orders.ui.OrderTab;

public final class PairProvider implements Function0 {
    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                MutableState state = (MutableState) source;
                state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }
            case 1: {
                String name = (String) source;
                // Only this branch returns something other than Unit, so callers using kind 1 must
                // read the result.
                return new Pair("store_name", name);
            }
            default: {
                Function1 handler = (Function1) source;
                handler.invoke(OrderTab.DETAILS);
                return Unit.INSTANCE;
            }
        }
    }

    public final int kind;

    public final Object source;

    public PairProvider(Object source, int kind) {
        this.kind = kind;
        this.source = source;
    }
}
