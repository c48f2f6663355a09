/*
 * Action with two variants. Variant 0 validates the string in a state holder as an email, passes
 * the localized invalid-email message to Validators.email and returns its result. Every other
 * variant treats the first field as a flow identifier and routes on it. The two payment
 * identifiers send PaymentEvent.Proceed, the meal-ticket authorization identifier sends
 * NavigationEvent.Back, and any other string sends nothing before Unit is returned.
 */
package app.account;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import navevents.NavigationEvent;

import app.payments.PaymentEvent;

import ro.ixnenia.bringo.ma.R;

import runtime.MutableState;
import runtime.State;

import strings.ContextStrings;

import util2.Validators;

public final class ErrorOrRouteAction implements Function0 {
    public final int variant;
    public final Object first;
    public final Object second;

    public ErrorOrRouteAction(int n, Object object, Object object2) {
        this.variant = n;
        this.first = object;
        this.second = object2;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0: {
                State state = (MutableState) this.first;
                Context context = (Context) this.second;
                return Validators.email((String) state.getValue(),
                        ContextStrings.getString(context, R.string.account_err_invalid_email));
            }
            default: {
                String string = (String) this.first;
                Function1 function1 = (Function1) this.second;
                // The hash code narrows the candidates and each case confirms the match with
                // equals. An unlisted string, or one that only shares a hash with a listed one,
                // falls through without sending an event.
                switch (string.hashCode()) {
                    default: {
                        break;
                    }
                    case 222801497: {
                        if (!string.equals("donation_payment")) break;
                        function1.invoke(PaymentEvent.Proceed.INSTANCE);
                        break;
                    }
                    case -206710363: {
                        if (!string.equals("meal_tickets_authorization")) break;
                        function1.invoke(NavigationEvent.Back.INSTANCE);
                        break;
                    }
                    case -966774251: {
                        if (!string.equals("order_payment")) break;
                        function1.invoke(PaymentEvent.Proceed.INSTANCE);
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
