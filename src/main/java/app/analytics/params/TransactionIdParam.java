/*
 * Chosen by kind: kind 0 returns the transaction_id pair read from an AddPaymentInfoEvent
 * builder's params. Any other kind sets a MutableState to true and returns Unit.
 */
package app.analytics.params;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.MutableState;
import ro.ixnenia.bringo.analytics.events.AddPaymentInfoEvent;

public final class TransactionIdParam implements Function0 {
    public final int kind;
    public final Object $builder;

    /**
     * The object passed as builder must match kind, or the cast in invoke throws
     * ClassCastException.
     */
    public TransactionIdParam(Object builder, int kind) {
        this.kind = kind;
        this.$builder = builder;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return new Pair("transaction_id",
                        ((AddPaymentInfoEvent.Builder) $builder).params.getTransactionId());
            default:
                ((MutableState) $builder).setValue(Boolean.TRUE);
                return Unit.INSTANCE;
        }
    }
}
