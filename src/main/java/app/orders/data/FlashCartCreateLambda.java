/*
 * A suspending two-argument function that returns its first argument, an OrderDto, as given once
 * the resume value passes the failure check.
 */
package app.orders.data;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ro.ixnenia.bringo.orders.data.order.OrderDto;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "ro.ixnenia.bringo.orders.data.CartRemoteDataSource$flashCartCreate$3", f = "CartRemoteDataSource.kt", l = {}, m = "invokeSuspend", v = 1)
public final class FlashCartCreateLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public Object value;

    public FlashCartCreateLambda(int arity, kotlin.coroutines.Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final kotlin.coroutines.Continuation<Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        // The new instance keeps the OrderDto in value, which invokeSuspend reads before checking
        // for failure.
        FlashCartCreateLambda lambda = new FlashCartCreateLambda(2, continuation);
        lambda.value = obj;
        return (kotlin.coroutines.Continuation<Unit>) (kotlin.coroutines.Continuation) lambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A first argument of any type other than OrderDto throws ClassCastException. A null
        // passes the cast and comes back as null.
        return ((FlashCartCreateLambda) (Object) create((OrderDto) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        OrderDto orderDto = (OrderDto) value;
        kotlin.ResultKt.throwOnFailure(obj);
        return orderDto;
    }
}
