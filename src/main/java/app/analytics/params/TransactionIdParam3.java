/*
 * Runs one of two bodies picked by kind, with payload cast to the type that body needs. Kind 0
 * reads the transaction id from purchase event data and returns it as a transaction_id pair. Any
 * other kind sends a reorder request intent to a callback and returns Unit.
 */
package app.analytics.params;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.orders.ui.OrderScreenIntent;

import ro.ixnenia.bringo.analytics.events.PurchaseEvent;

public final class TransactionIdParam3 implements Function0 {
    public final int kind;
    public final Object payload;

    public TransactionIdParam3(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        // kind selects which of the shared lambda bodies runs
        switch (kind) {
            case 0:
                {
                    // Payload must be PurchaseEventData for kind 0, or the cast fails with
                    // ClassCastException.
                    String transactionId = ((PurchaseEvent.PurchaseEventData) payload).params.transactionId;
                    return new Pair<>("transaction_id", transactionId);
                }
            default:
                {
                    ((Function1) payload).invoke(OrderScreenIntent.RequestReorder.INSTANCE);
                    return Unit.INSTANCE;
                }
        }
    }
}
