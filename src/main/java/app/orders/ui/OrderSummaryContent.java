/*
 * Composable lambda that calls CartItemActionsDetailedKt.CartItemActionsDetailed with total,
 * order, prices, onDetails and flags 64. When composer.E rejects the changed bits, it calls
 * composer.y() instead.
 */
package app.orders.ui;

import java.util.Map;

import androidx.compose.runtime.Composer;

import app.cart.CartProductBo;
import app.orders.cart.CartItemActionsDetailedKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class OrderSummaryContent implements Function2 {
    /**
     * total is a boxed Long and is forwarded exactly as stored.
     */
    public final Long total;
    public final CartProductBo order;
    public final Map prices;
    public final Function0 onDetails;

    public OrderSummaryContent(Long total, CartProductBo order, Map prices, Function0 onDetails) {
        this.total = total;
        this.order = order;
        this.prices = prices;
        this.onDetails = onDetails;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        int changed = (Integer) o1;
        // E receives changed & 1 and (changed & 3) != 2. For example, changed = 2 gives 0 and
        // false, and changed = 1 gives 1 and true.
        if (composer.E(changed & 1, (changed & 3) != 2)) {
            CartItemActionsDetailedKt.CartItemActionsDetailed(this.total, this.order, this.prices, this.onDetails, composer, 64);
        } else {
            composer.y();
        }
        return Unit.INSTANCE;
    }
}
