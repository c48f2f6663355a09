package app.orders.data;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Passes the list it receives through unchanged. Each invoke works on its own new instance.
 */
@au.f_2(c = "ro.ixnenia.bringo.orders.data.OrdersRemoteDataSource$getDeliverySettings$3", f = "OrdersRemoteDataSource.kt", l = {}, m = "invokeSuspend", v = 1)
public final class DeliverySettingsLambda2 extends au.j_2 implements Function2 {
    public Object value;

    public DeliverySettingsLambda2(int arity, yt.c_2 continuation) {
        super(arity, continuation);
    }

    @Override
    public final yt.c_2<Unit> create(Object obj, yt.c_2<?> continuation) {
        DeliverySettingsLambda2 lambda = new DeliverySettingsLambda2(2, continuation);
        lambda.value = obj;
        return (yt.c_2<Unit>) (yt.c_2) lambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The argument must be a List, or this cast throws ClassCastException.
        return ((DeliverySettingsLambda2) (Object) create((List) obj, (yt.c_2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        List list = (List) value;
        zt.a_2 coroutineSingletons = zt.a_2.COROUTINE_SUSPENDED;
        vt.t_2.b(obj);
        // Returns the same List reference. It is not copied or filtered.
        return list;
    }
}
