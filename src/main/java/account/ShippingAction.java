/*
 * Callback selected by kind: kind 0 sets a Boolean MutableState to false and serves as the click
 * action in ButtonContent and PolicyContent, while any other kind returns a transaction-id pair
 * from a shipping-info event builder.
 */
package account;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.MutableState;
import ro.ixnenia.bringo.analytics.events.AddShippingInfoEvent;

public final class ShippingAction implements Function0 {

    public final int kind;

    public final Object source;

    public ShippingAction(Object source, int kind) {
        this.kind = kind;
        this.source = source;
    }


    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                ((MutableState) this.source).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                final var builder = (AddShippingInfoEvent.Builder) this.source;
                // Reads the transaction id when invoke runs, so later changes to params show up.
                return new Pair<>("transaction_id", builder.params.getTransactionId());
        }
    }

}
