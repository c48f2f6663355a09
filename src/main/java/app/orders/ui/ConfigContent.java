/*
 * Keeps one OrderItemsStatus and, on each invocation, passes it with the Composer to
 * OrderDetailsKt.showOrderProgress. It uses flags from ChangedFlagsUpdater.update(1) rather than
 * the incoming integer, and it does not store the constructor's int argument.
 */
package app.orders.ui;

import androidx.compose.runtime.Composer;
import app.orders.data.OrderItemsStatus;
import n1.ChangedFlagsUpdater;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ConfigContent implements Function2 {
    public final OrderItemsStatus $config;

    public ConfigContent(OrderItemsStatus orderItemsStatus, int changed) {
        this.$config = orderItemsStatus;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer $composer = (Composer) p0;
        ((Integer) p1).intValue();
        OrderDetailsKt.showOrderProgress(this.$config, $composer, ChangedFlagsUpdater.update(1));
        return Unit.INSTANCE;
    }
}
