/*
 * Zero-argument callback that branches on kind. Kind 0 sends UiEvent.Back to a Function1 target
 * and returns Unit. Any other kind reads the payment type from an AddPaymentInfoEvent.Builder
 * target and returns it as a Pair keyed "payment_type".
 */
package app.addresses.ui;

import app.ui.lazylist.UiEvent;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import ro.ixnenia.bringo.analytics.events.AddPaymentInfoEvent;

public final class ActionThunk implements Function0 {
    public final int kind;
    public final Object target;

    /**
     * target's type must suit kind, because invoke casts it without any check and a mismatch
     * throws ClassCastException.
     */
    public ActionThunk(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((Function1) this.target).invoke(UiEvent.Back.INSTANCE);
                return Unit.INSTANCE;
            default:
                String paymentType = ((AddPaymentInfoEvent.Builder) this.target).params.getPaymentType();
                return new Pair<>("payment_type", paymentType);
        }
    }
}
