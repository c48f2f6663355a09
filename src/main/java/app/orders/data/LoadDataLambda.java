/*
 * Coroutine body bound to an OrdersListViewModel and a timestamp. It submits paging parameters to
 * the view model's activeOrdersPagedUseCase and completes with Unit. create ignores the scope
 * argument and copies both captured values into a fresh instance, and invoke runs it straight away
 * without suspending.
 */
package app.orders.data;

import app.orders.usecase.OrdersPagedUseCase;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "ro.ixnenia.bringo.orders.data.OrdersListViewModel$loadData$1", f = "OrdersListViewModel.kt", l = {}, m = "invokeSuspend", v = 1)
public final class LoadDataLambda extends SuspendLambda implements Function2 {
    public final OrdersListViewModel viewModel;
    public final long timestamp;

    public LoadDataLambda(OrdersListViewModel viewModel, long timestamp, Continuation<? super LoadDataLambda> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = viewModel;
        this.timestamp = timestamp;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // The timestamp travels into every new instance, so each launch made from one instance
        // uses the same time.
        return (Continuation<Unit>) (Continuation) new LoadDataLambda(this.viewModel, this.timestamp, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((LoadDataLambda) (Object) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Each run builds a new PagingParams from the shared pagingConfig, the strings "equal" and
        // "new", the captured timestamp and the number 8, so repeated launches submit identical
        // parameters.
        this.viewModel.activeOrdersPagedUseCase.submit(new OrdersPagedUseCase.PagingParams(OrdersListViewModel.pagingConfig, "equal", "new", this.timestamp, 8));
        return Unit.INSTANCE;
    }
}
