/*
 * Callback whose action depends on kind. Kind 0 sends the BenefitsOpen destination to a handler,
 * and kind 1 sends OrderTab.PRODUCTS. Any other kind returns a store_name pair taken from a
 * view-store request builder's params.
 */
package app.loyalty.ui;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.orders.ui.OrderTab;

import app.analytics.params.ViewStoreRequest;

public final class StoreNameProvider implements Function0 {
    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                Function1 onEvent = (Function1) source;
                onEvent.invoke(Destination.BenefitsOpen.INSTANCE);
                return Unit.INSTANCE;
            }
            case 1: {
                Function1 onEvent = (Function1) source;
                onEvent.invoke(OrderTab.PRODUCTS);
                return Unit.INSTANCE;
            }
            default: {
                // source must be a ViewStoreRequestBuilder whose params is a ViewStoreParams, or a
                // cast throws ClassCastException.
                String name = ((ViewStoreRequest.ViewStoreParams) ((ViewStoreRequest.ViewStoreRequestBuilder) source).params).getStoreName();
                return new Pair("store_name", name);
            }
        }
    }

    public final int kind;
    public final Object source;

    public StoreNameProvider(Object source, int kind) {
        this.kind = kind;
        this.source = source;
    }
}
