package app.orders.data;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import app.orders.mapping.OrderBo;

/**
 * Coroutine body bound to an OrdersListViewModel that mirrors InvalidateDataLambda for the
 * completed list. It calls b() on the pagingFlow of completedOrdersPagedUseCase and completes with
 * Unit. create drops the scope argument and makes a fresh instance for the same view model, and
 * invoke runs it at once without suspending.
 */
@DebugMetadata(c = "ro.ixnenia.bringo.orders.data.OrdersListViewModel$invalidateData$2", f = "OrdersListViewModel.kt", l = {}, m = "invokeSuspend", v = 1)
public final class InvalidateDataSecondLambda extends SuspendLambda implements Function2 {
    public final OrdersListViewModel viewModel;

    public InvalidateDataSecondLambda(OrdersListViewModel viewModel, Continuation<? super InvalidateDataSecondLambda> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new InvalidateDataSecondLambda(this.viewModel, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((InvalidateDataSecondLambda) (Object) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Any failure in the resume value is rethrown here, before the paging source is read.
        ResultKt.throwOnFailure(obj);
        z6.w1_2<Integer, Pair<Integer, OrderBo>> pagingSource = this.viewModel.completedOrdersPagedUseCase.pagingFlow;
        // A null pagingFlow makes the run a no-op that still returns Unit.
        if (pagingSource != null) {
            pagingSource.b();
        }
        return Unit.INSTANCE;
    }
}
