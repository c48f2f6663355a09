/*
 * Dispatches on kind: 0 returns ("store_name", payload) for a string payload, while any other kind
 * passes OrderScreenIntent.OpenShopper to a callback payload and returns Unit.
 */
package app.analytics.params;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.orders.ui.OrderScreenIntent;

public final class StoreNameOrDismiss implements Function0 {
    public final int kind;
    public final Object payload;

    public StoreNameOrDismiss(Object obj, int i) {
        this.kind = i;
        this.payload = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                // A null payload passes the cast and yields a null value; a non-string throws
                // ClassCastException.
                return new Pair("store_name", (String) this.payload);
            }
            default: {
                ((Function1) this.payload).invoke(OrderScreenIntent.OpenShopper.INSTANCE);
                return Unit.INSTANCE;
            }
        }
    }
}
