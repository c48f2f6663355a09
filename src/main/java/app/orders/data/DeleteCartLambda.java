package app.orders.data;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Passes its Unit input through unchanged, with one new instance per invoke.
 */
@au.f_2(c = "ro.ixnenia.bringo.orders.data.CartRemoteDataSource$deleteCart$3", f = "CartRemoteDataSource.kt", l = {}, m = "invokeSuspend", v = 1)
public final class DeleteCartLambda extends au.j_2 implements Function2 {
    public Object value;

    public DeleteCartLambda(int arity, yt.c_2 continuation) {
        super(arity, continuation);
    }

    @Override
    public final yt.c_2<Unit> create(Object obj, yt.c_2<?> continuation) {
        DeleteCartLambda lambda = new DeleteCartLambda(2, continuation);
        lambda.value = obj;
        return (yt.c_2<Unit>) (yt.c_2) lambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The argument must be Unit, or the cast throws ClassCastException.
        return ((DeleteCartLambda) (Object) create((Unit) obj, (yt.c_2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Unit unit = (Unit) value;
        zt.a_2 coroutineSingletons = zt.a_2.COROUTINE_SUSPENDED;
        vt.t_2.b(obj);
        return unit;
    }
}
