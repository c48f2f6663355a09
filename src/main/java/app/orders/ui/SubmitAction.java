/*
 * Builds an OpenStore intent from the captured store's slug, name and vendor name and passes it to
 * the submit callback.
 */
package app.orders.ui;

import app.orders.mapping.OrderStore;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SubmitAction implements Function0 {
    public final OrderStore $state;
    public final Function1 $onSubmit;

    public SubmitAction(OrderStore orderStore, Function1 onSubmit) {
        this.$onSubmit = onSubmit;
        this.$state = orderStore;
    }

    @Override
    public final Object invoke() {
        // The three getters are read at click time, so the intent carries the store's values as
        // they are then.
        this.$onSubmit.invoke(new OrderScreenIntent.OpenStore(this.$state.getSlug(), this.$state.getName(), this.$state.getVendorName()));
        return Unit.INSTANCE;
    }
}
