package app.orders.data;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Passes its input through unchanged. invoke makes a new instance per call, so the stored value is
 * never shared between calls.
 */
@au.f_2(c = "ro.ixnenia.bringo.orders.data.CartRemoteDataSource$evreVelComplete$3", f = "CartRemoteDataSource.kt", l = {}, m = "invokeSuspend", v = 1)
public final class EvreVelCompleteLambda2 extends au.j_2 implements Function2 {
    public Object value;

    public EvreVelCompleteLambda2(int arity, yt.c_2 continuation) {
        super(arity, continuation);
    }

    @Override
    public final yt.c_2<Unit> create(Object obj, yt.c_2<?> continuation) {
        EvreVelCompleteLambda2 lambda = new EvreVelCompleteLambda2(2, continuation);
        lambda.value = obj;
        return (yt.c_2<Unit>) (yt.c_2) lambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Casting to Unit means any other argument type fails here with ClassCastException.
        return ((EvreVelCompleteLambda2) (Object) create((Unit) obj, (yt.c_2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Unit unit = (Unit) value;
        zt.a_2 coroutineSingletons = zt.a_2.COROUTINE_SUSPENDED;
        vt.t_2.b(obj);
        // Returns the value given to create, not Unit.INSTANCE.
        return unit;
    }
}
