/*
 * Coroutine body bound to an OrdersListViewModel. It calls b() on the pagingFlow of the view
 * model's activeOrdersPagedUseCase and then completes with Unit. create ignores the scope argument
 * and builds a fresh instance for the same view model, and invoke runs it immediately. The body
 * never suspends.
 */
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

@DebugMetadata(c = "ro.ixnenia.bringo.orders.data.OrdersListViewModel$invalidateData$1", f = "OrdersListViewModel.kt", l = {}, m = "invokeSuspend", v = 1)
public final class InvalidateDataLambda extends SuspendLambda implements Function2 {
    public final OrdersListViewModel viewModel;

    public InvalidateDataLambda(OrdersListViewModel viewModel, Continuation<? super InvalidateDataLambda> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new InvalidateDataLambda(this.viewModel, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((InvalidateDataLambda) (Object) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown before the paging source is touched.
        ResultKt.throwOnFailure(obj);
        z6.w1_2<Integer, Pair<Integer, OrderBo>> pagingSource = this.viewModel.activeOrdersPagedUseCase.pagingFlow;
        // When pagingFlow is null, the run does nothing but return Unit, so calling this before
        // any paging source exists is harmless.
        if (pagingSource != null) {
            pagingSource.b();
        }
        return Unit.INSTANCE;
    }
}
