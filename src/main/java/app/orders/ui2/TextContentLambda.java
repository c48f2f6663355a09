/*
 * Holds an order status string and repeats OrderCardKt.OrderStatusIcon for it on each invoke,
 * using the composer it receives.
 */
package app.orders.ui2;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Re-runs OrderStatusIcon with the captured status.
 */
public final class TextContentLambda implements Function2 {
    public final String status;

    /**
     * changed is not stored; invoke always passes flags built from 1.
     */
    public TextContentLambda(String status, int changed) {
        this.status = status;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        ((Number) changedObject).intValue();
        OrderCardKt.OrderStatusIcon(this.status, (Composer) composerObject, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
