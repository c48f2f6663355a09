/*
 * Holds the state of OrdersRemoteDataSource.fetchDeliveryOrderWithRetry while it is suspended. It
 * keeps the order id and two counters, retryCount and attempt, saved between its steps.
 */
package app.orders.data;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import org.jetbrains.annotations.NotNull;

@DebugMetadata(c = "ro.ixnenia.bringo.orders.data.OrdersRemoteDataSource", f = "OrdersRemoteDataSource.kt", l = {74, 76, 79}, m = "getDeliveryOrderWithRetry", v = 1)
public final class DeliveryOrderRetryContinuation extends ContinuationImpl {
    public long orderId;
    public int retryCount;
    public int attempt;
    public Object result;
    public int label;
    public final OrdersRemoteDataSource remoteDataSource;

    public DeliveryOrderRetryContinuation(OrdersRemoteDataSource ordersRemoteDataSource, ContinuationImpl continuation) {
        super(continuation);
        this.remoteDataSource = ordersRemoteDataSource;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        // Setting the sign bit of label marks a resume before the fetch is re-entered with this
        // continuation and its saved counters.
        this.label |= Integer.MIN_VALUE;
        return this.remoteDataSource.fetchDeliveryOrderWithRetry(0L, 0, this);
    }
}
