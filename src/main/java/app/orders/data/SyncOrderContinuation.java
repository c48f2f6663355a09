/*
 * Holds the state of OrdersRepository.fetchCombined while it is suspended. Only the resume value
 * and label are kept; no call arguments are saved.
 */
package app.orders.data;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import org.jetbrains.annotations.NotNull;

@DebugMetadata(c = "ro.ixnenia.bringo.orders.data.OrdersRepository", f = "OrdersRepository.kt", l = {154, 202}, m = "syncOrder", v = 1)
public final class SyncOrderContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final OrdersRepository repository;

    public SyncOrderContinuation(OrdersRepository ordersRepository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = ordersRepository;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        // Setting the sign bit of label marks a resume before fetchCombined is re-entered with
        // this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.repository.fetchCombined(0L, null, false, this);
    }
}
