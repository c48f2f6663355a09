/*
 * Yields ("shipping_tier", value), where the value is the shipping type read from the
 * shipping-info builder's params at invoke time; the key differs from the getter's name.
 */
package app.analytics.params;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;

import ro.ixnenia.bringo.analytics.events.AddShippingInfoEvent;

public final class ShippingTierParam implements Function0 {
    public final AddShippingInfoEvent.Builder event;

    public ShippingTierParam(AddShippingInfoEvent.Builder shippingEvent) {
        this.event = shippingEvent;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        String str = this.event.params.getShippingType();
        return new Pair("shipping_tier", str);
    }
}
