/*
 * Builds the card_added analytics pair from the payment type in the AddPaymentInfoEvent builder.
 * The type is read when invoke runs, not at construction.
 */
package app.analytics.params;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

import ro.ixnenia.bringo.analytics.events.AddPaymentInfoEvent;

public final class CardAddedParam implements Function0 {
    public final AddPaymentInfoEvent.Builder $builder;

    public CardAddedParam(AddPaymentInfoEvent.Builder builder) {
        this.$builder = builder;
    }

    @Override
    public final Object invoke() {
        // The prefix test is case-sensitive: "ticket_x" gives "1", while "Ticket" gives "0".
        return new Pair("card_added", StringsKt.startsWith
                (this.$builder.params.getPaymentType(), "ticket", false) ? "1" : "0");
    }
}
