package app.orders.data;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ro.ixnenia.bringo.orders.data.order.OrderDto;

/**
 * Passes the OrderDto through unchanged, with a new instance per invoke.
 */
@au.f_2(c = "ro.ixnenia.bringo.orders.data.CartRemoteDataSource$flashCartCreate$3", f = "CartRemoteDataSource.kt", l = {}, m = "invokeSuspend", v = 1)
public final class FlashCartCreateLambda extends au.j_2 implements Function2 {
    public Object value;

    public FlashCartCreateLambda(int arity, yt.c_2 continuation) {
        super(arity, continuation);
    }

    @Override
    public final yt.c_2<Unit> create(Object obj, yt.c_2<?> continuation) {
        FlashCartCreateLambda lambda = new FlashCartCreateLambda(2, continuation);
        lambda.value = obj;
        return (yt.c_2<Unit>) (yt.c_2) lambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The cast requires an OrderDto and throws ClassCastException otherwise.
        return ((FlashCartCreateLambda) (Object) create((OrderDto) obj, (yt.c_2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        OrderDto orderDto = (OrderDto) value;
        zt.a_2 coroutineSingletons = zt.a_2.COROUTINE_SUSPENDED;
        vt.t_2.b(obj);
        return orderDto;
    }
}
