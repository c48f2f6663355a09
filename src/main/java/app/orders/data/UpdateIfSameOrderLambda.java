/*
 * A coroutine body that, once given a CoroutineScope, passes that scope and a new
 * UpdateOrderLambda for the same OrderViewModel to jx.i_2.c, then finishes with Unit. create
 * carries the view model over to a fresh instance and stores the scope on it. invoke runs that
 * fresh instance, so each call works with its own scope.
 */
package app.orders.data;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(
        c = "ro.ixnenia.bringo.orders.data.OrderViewModel$updateIfSameOrder$1$1",
        f = "OrderViewModel.kt",
        l = {},
        m = "invokeSuspend",
        v = 1
)
public final class UpdateIfSameOrderLambda extends SuspendLambda implements Function2 {

    public Object scope;
    public final OrderViewModel viewModel;

    public UpdateIfSameOrderLambda( OrderViewModel vm, Continuation<? super UpdateIfSameOrderLambda> continuation ) {

        // Arity is fixed at 2 here, unlike the sibling lambdas that take it as a parameter.
        super( 2, (Continuation) continuation );
        this.viewModel = vm;
    }

    @Override
    public final Continuation<Unit> create( Object value, Continuation<?> completion ) {

        UpdateIfSameOrderLambda lambda = new UpdateIfSameOrderLambda( this.viewModel, (Continuation) completion );

        lambda.scope = value;

        return (Continuation<Unit>) (Continuation) lambda;
    }

    @Override
    public final Object invoke( Object value, Object completion ) {

        return ( (UpdateIfSameOrderLambda) (Object) this.create( (CoroutineScope) value, (Continuation) completion ) ).invokeSuspend( Unit.INSTANCE );
    }

    @Override
    public final Object invokeSuspend( Object result ) {

        CoroutineScope scope = (CoroutineScope) this.scope;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;

        // Any failure in the resume result is rethrown before the nested lambda is built.
        ResultKt.throwOnFailure( result );
        // The nested lambda gets a null continuation and carries only the view model.
        jx.i_2.c( scope, null, null, new UpdateOrderLambda( this.viewModel, null ), 3 );

        return Unit.INSTANCE;
    }
}
