/*
 * Yields ("currency", "MAD") for a shipping-info builder; the currency is a constant and does not
 * depend on the params.
 */
package app.analytics.params;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;

import ro.ixnenia.bringo.analytics.events.AddShippingInfoEvent;

public final class ShippingCurrencyParam implements Function0 {
    public final AddShippingInfoEvent.Builder event;

    public ShippingCurrencyParam(AddShippingInfoEvent.Builder shippingEvent) {
        this.event = shippingEvent;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Touching params still makes a null event or params throw NullPointerException.
        this.event.params.getClass();
        return new Pair("currency", "MAD");
    }
}
