/*
 * Coroutine body bound to an OrdersListViewModel. It submits paging parameters to
 * completedOrdersPagedUseCase and completes with Unit. create builds a fresh instance for the same
 * view model, and invoke runs it immediately without suspending.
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

@DebugMetadata(c = "ro.ixnenia.bringo.orders.data.OrdersListViewModel$loadData$2", f = "OrdersListViewModel.kt", l = {}, m = "invokeSuspend", v = 1)
public final class LoadDataSecondLambda extends SuspendLambda implements Function2 {
    public final OrdersListViewModel viewModel;

    public LoadDataSecondLambda(OrdersListViewModel viewModel, Continuation<? super LoadDataSecondLambda> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new LoadDataSecondLambda(this.viewModel, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((LoadDataSecondLambda) (Object) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Unlike LoadDataLambda, no timestamp is captured. The params use pagingConfig, the
        // strings "in" and "fulfilled,cancelled", 0L where LoadDataLambda passes its timestamp,
        // and the number 40.
        this.viewModel.completedOrdersPagedUseCase.submit(new OrdersPagedUseCase.PagingParams(OrdersListViewModel.pagingConfig, "in", "fulfilled,cancelled", 0L, 40));
        return Unit.INSTANCE;
    }
}
