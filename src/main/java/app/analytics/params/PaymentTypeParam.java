/*
 * Returns payment_type paired with the paymentType field of the given PurchaseEventData's params.
 * The field is read anew on each invoke, so the pair shows its current value.
 */
package app.analytics.params;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;

import ro.ixnenia.bringo.analytics.events.PurchaseEvent;

public final class PaymentTypeParam implements Function0 {
    public final PurchaseEvent.PurchaseEventData builder;

    public PaymentTypeParam(PurchaseEvent.PurchaseEventData purchaseEventBuilder) {
        this.builder = purchaseEventBuilder;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return new Pair("payment_type", this.builder.params.paymentType);
    }
}
