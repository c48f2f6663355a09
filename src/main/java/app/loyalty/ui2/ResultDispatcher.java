/*
 * A no-argument Kotlin callback whose behavior is chosen by its type code. Type 0 forwards a
 * state's current Integer, and any other type builds an order-detail state with an expiry flag.
 * ComposeWithCallbacks creates type-0 instances.
 */
package app.loyalty.ui2;

import java.time.Duration;
import java.time.ZonedDateTime;
import java.util.concurrent.TimeUnit;

import app.orders.mapping.OrderBo;
import app.orders.ui.OrderDetailState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.MutableState;

public final class ResultDispatcher implements Function0 {
    public final int type;
    public final Function1 callback;
    public final Object target;

    public ResultDispatcher(int type, Object target, Function1 callback) {
        this.type = type;
        this.callback = callback;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.type) {
            case 0:
                // The value is read when invoke runs, not when the dispatcher is made, so later
                // changes to the state are seen.
                Integer num = (Integer) ((MutableState) this.target).getValue();
                this.callback.invoke(num);
                return Unit.INSTANCE;
            default:
                OrderBo order = (OrderBo) this.target;
                long orderId = order.getId();
                long seconds = TimeUnit.DAYS.toSeconds(2L);
                ZonedDateTime zonedDateTime = order.getCompletedAt();
                if (zonedDateTime == null) {
                    zonedDateTime = order.getCheckoutCompletedAt();
                }
                boolean expired = false;
                // The completion time falls back to the checkout time, and with neither set the
                // order never counts as expired. Otherwise it expires only when more than 172800
                // seconds (two days) have passed and it is inactive. An inactive order completed
                // three days ago gives true; one completed exactly two days ago gives false.
                if (zonedDateTime != null && Duration.between(zonedDateTime, ZonedDateTime.now()).getSeconds() > seconds && !order.isActiveOrder()) {
                    expired = true;
                }
                this.callback.invoke(new OrderDetailState.OrderDetail(orderId, expired));
                return Unit.INSTANCE;
        }
    }
}
