/*
 * Two-argument suspend lambda that hands back the OrderDto it is given, unchanged. invoke casts
 * the first argument to OrderDto and passes it to create. create stores it in order on a fresh
 * instance bound to the given continuation. invokeSuspend then returns that stored order without
 * suspending.
 */
package app.orders.data;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import ro.ixnenia.bringo.orders.data.order.OrderDto;

@DebugMetadata(c = "ro.ixnenia.bringo.orders.data.CartRemoteDataSource$allowCall$3", f = "CartRemoteDataSource.kt", l = {}, m = "invokeSuspend", v = 1)
public final class AllowCallLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object order;

    public AllowCallLambda(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        AllowCallLambda lambda = new AllowCallLambda(2, continuation);
        lambda.order = obj;
        return (Continuation<Unit>) (Continuation) lambda;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((AllowCallLambda) (Object) create((OrderDto) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        OrderDto orderDto = (OrderDto) this.order;
        // Rethrows when the coroutine is resumed with a failed result, so a failure surfaces as an
        // exception instead of an order being returned.
        ResultKt.throwOnFailure(obj);
        return orderDto;
    }
}
