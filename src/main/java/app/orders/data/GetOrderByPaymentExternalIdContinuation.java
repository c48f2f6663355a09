/*
 * Holds the state of OrdersRepository.fetchFirstStore while it is suspended. It carries only the
 * resume value and label, so no call arguments are saved across the suspension.
 */
package app.orders.data;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import org.jetbrains.annotations.NotNull;

@DebugMetadata(c = "ro.ixnenia.bringo.orders.data.OrdersRepository", f = "OrdersRepository.kt", l = {226}, m = "getOrderByPaymentExternalId", v = 1)
public final class GetOrderByPaymentExternalIdContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final OrdersRepository repository;

    public GetOrderByPaymentExternalIdContinuation(OrdersRepository ordersRepository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = ordersRepository;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        // Setting the sign bit of label marks a resume before fetchFirstStore is re-entered with
        // this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.repository.fetchFirstStore(null, this);
    }
}
