/*
 * Yields ("transaction_id", id) from the payment-info builder's params, read on each invoke; a
 * null builder or params throws NullPointerException there.
 */
package app.analytics.params;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;

public final class TransactionIdParam2 implements Function0 {
    public final PaymentInfoEvent.Builder event;

    public TransactionIdParam2(PaymentInfoEvent.Builder builder) {
        this.event = builder;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        String str = this.event.params.getTransactionId();
        return new Pair("transaction_id", str);
    }
}
