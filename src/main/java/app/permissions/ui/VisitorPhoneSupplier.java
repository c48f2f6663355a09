/*
 * Zero-argument function with three cases chosen by kind. Kind 0 runs source as a Function0. Kind
 * 1 reads source as a SignUpEvent.Builder and returns Pair(visitor_phone, the phone number from
 * its params). Every other kind passes OrderScreenIntent.NoAction.INSTANCE to source as a
 * Function1. Kind 0 and the default case both return Unit.
 */
package app.permissions.ui;

import app.analytics.params.SignUpEvent;

import app.orders.ui.OrderScreenIntent;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// kind 0 runs the wrapped action, kind 1 yields the visitor phone pair, any other kind sends Resubmit.
public final class VisitorPhoneSupplier implements Function0 {
    public final Object source;
    public final int kind;

    public VisitorPhoneSupplier(Object source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public Object invoke() {
        SignUpEvent.Builder builder;
        SignUpEvent.Params params;

        switch(this.kind) {
            case 0: {
                ((Function0) this.source).invoke();
                return Unit.INSTANCE;
            }

            case 1: {
                // Source must match the kind; for example, a Function0 given with kind 1 throws
                // ClassCastException.
                builder = (SignUpEvent.Builder) this.source;
                params = builder.params;
                String phoneNumber = params.getPhoneNumber();

                return new Pair(
                        "visitor_phone",
                        phoneNumber
                );
            }

            default: {
                ((Function1) this.source).invoke(OrderScreenIntent.NoAction.INSTANCE);
                return Unit.INSTANCE;
            }
        }
    }
}
