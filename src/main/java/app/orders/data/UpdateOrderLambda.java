/*
 * A coroutine body that asks the order-sync use case to observe, afresh, the order named in the
 * view model's navigation arguments. It rethrows any failure in the resume result and passes the
 * scope to jx.n0_2.d. It then submits ObserveOrderUseCase.Params built from the order id, the
 * current time and the archived flag. create and invoke follow the same fresh-instance pattern as
 * UpdateIfSameOrderLambda, which builds this lambda.
 */
package app.orders.data;

import app.usecase.SubjectUseCase;
import app.orders.usecase.ObserveOrderUseCase;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import ro.ixnenia.bringo.orders.navigation.OrdersNavigationSubgraph;

@DebugMetadata(
        c = "ro.ixnenia.bringo.orders.data.OrderViewModel$updateOrder$1",
        f = "OrderViewModel.kt",
        l = {},
        m = "invokeSuspend",
        v = 1
)
public final class UpdateOrderLambda extends SuspendLambda implements Function2 {

    public Object scope;
    public final OrderViewModel viewModel;

    public UpdateOrderLambda( OrderViewModel vm, Continuation<? super UpdateOrderLambda> continuation ) {

        super( 2, (Continuation) continuation );
        this.viewModel = vm;
    }

    @Override
    public final Continuation<Unit> create( Object value, Continuation<?> completion ) {

        UpdateOrderLambda lambda = new UpdateOrderLambda( this.viewModel, (Continuation) completion );

        lambda.scope = value;

        return (Continuation<Unit>) (Continuation) lambda;
    }

    @Override
    public final Object invoke( Object value, Object completion ) {

        return ( (UpdateOrderLambda) (Object) this.create( (CoroutineScope) value, (Continuation) completion ) ).invokeSuspend( Unit.INSTANCE );
    }

    @Override
    public final Object invokeSuspend( Object result ) {

        CoroutineScope scope = (CoroutineScope) this.scope;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;

        ResultKt.throwOnFailure( result );
        // This call runs before the submit, so if it throws, nothing is submitted.
        jx.n0_2.d( scope );

        final OrderViewModel viewModel = this.viewModel;
        SubjectUseCase orderSyncUseCase = viewModel.orderSyncUseCase;
        // navArgs is read from the view model at run time, so the submitted order is whichever one
        // the view model holds when this runs.
        OrdersNavigationSubgraph.OrderDetailNavigationSubgraph.NavArgs navArgs = viewModel.navArgs;
        long orderId = navArgs.getOrderId();
        boolean archived = navArgs.isArchived();
        // The time is read on every run, so repeated updates for the same order give Params that
        // differ only in the timestamp; two runs a second apart differ by about 1000 ms.
        long currentTimeMillis = System.currentTimeMillis();
        // Params takes order id, time and archived flag in that order; both longs share a type, so
        // swapping them would still compile.
        orderSyncUseCase.submit( new ObserveOrderUseCase.Params( orderId, currentTimeMillis, archived ) );

        return Unit.INSTANCE;
    }
}
