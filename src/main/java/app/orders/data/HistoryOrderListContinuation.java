/*
 * Keeps the page, page size and order status of a suspended OrdersRemoteDataSource request
 * alongside the resume result and label. Each resume sets the label's sign bit and calls
 * fetchOrdersPage again, passing null, two zeros and this continuation.
 */
package app.orders.data;

import org.jetbrains.annotations.NotNull;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "ro.ixnenia.bringo.orders.data.OrdersRemoteDataSource", f = "OrdersRemoteDataSource.kt", l = {229, 230}, m = "getHistoryOrderList", v = 1)
public final class HistoryOrderListContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int page;
    public int pageSize;
    public String orderStatus;
    public final OrdersRemoteDataSource repository;
    public Object result;
    public int label;

    public HistoryOrderListContinuation(OrdersRemoteDataSource ordersRemoteDataSource, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.repository = ordersRemoteDataSource;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return repository.fetchOrdersPage(null, 0, 0, this);
    }
}
