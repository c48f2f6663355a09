/*
 * Callback selected by kind: kind 0 sends SettingsEvent.RequestAccountDeletion to a Function1
 * event sink, and any other kind returns a fixed currency pair for an add-to-cart event.
 */
package account;

import account.ui.SettingsEvent;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import ro.ixnenia.bringo.analytics.events.AddToCartEvent;

public final class CartAction implements Function0 {

    public final int kind;

    public final Object source;

    public CartAction(Object source, int kind) {
        this.kind = kind;
        this.source = source;
    }


    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                ((Function1) this.source).invoke(SettingsEvent.RequestAccountDeletion.INSTANCE);
                return Unit.INSTANCE;
            default:
                final AddToCartEvent.AddToCartBuilder builder = (AddToCartEvent.AddToCartBuilder) this.source;
                // Calling getClass on params throws NullPointerException when params is null, so
                // no pair is built in that case.
                builder.params.getClass();
                // The value is the same constant on every call, and nothing from the builder goes
                // into the pair.
                return new Pair<>("currency", "MAD");
        }
    }


}
