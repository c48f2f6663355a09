/*
 * Builds an OrderDetail result for an order and hands it to the result callback. The result
 * carries the order id and a flag that is set only when the order is not active and its completion
 * date lies more than two days in the past. When there is no completion date, the creation date is
 * used.
 */
package app.orders.ui;

import java.time.Duration;
import java.time.ZonedDateTime;
import java.util.concurrent.TimeUnit;

import app.orders.mapping.OrderBo;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ExpiryCheckAction implements Function0 {
    public final Function1 $onResult;
    public final OrderBo $ticket;

    public ExpiryCheckAction(OrderBo orderBo, Function1 function1) {
        this.$onResult = function1;
        this.$ticket = orderBo;
    }

    @Override
    public final Object invoke() {
        OrderBo orderBo = this.$ticket;
        long id = orderBo.getId();
        // Two days in seconds: 2 × 86,400 = 172,800.
        long maxAgeSeconds = TimeUnit.DAYS.toSeconds(2L);
        // The completion date is preferred; the other date is the fallback
        ZonedDateTime dateCompleted = orderBo.getCompletedAt();
        if (dateCompleted == null) {
            dateCompleted = orderBo.getCreatedAt();
        }
        // If both dates are null, the flag is false. Example: completed three days ago (259,200 s
        // > 172,800) and not active gives true; an active order is false at any age.
        boolean z = dateCompleted != null && Duration.between(dateCompleted, ZonedDateTime.now()).getSeconds() > maxAgeSeconds && !orderBo.isActive();
        OrderDetailState.OrderDetail orderDetail = new OrderDetailState.OrderDetail(id, z);
        this.$onResult.invoke(orderDetail);
        return Unit.INSTANCE;
    }
}
