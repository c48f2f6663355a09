package app.orders.data;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Ignores its input, keeps no state and always returns Unit.INSTANCE.
 */
@au.f_2(c = "ro.ixnenia.bringo.orders.data.CartRemoteDataSource$flashCartAvailabilityCheck$3", f = "CartRemoteDataSource.kt", l = {}, m = "invokeSuspend", v = 1)
public final class FlashCartAvailabilityCheckLambda extends au.j_2 implements Function2 {
    public FlashCartAvailabilityCheckLambda(int arity, yt.c_2 continuation) {
        super(arity, continuation);
    }

    @Override
    public final yt.c_2<Unit> create(Object obj, yt.c_2<?> continuation) {
        return (yt.c_2<Unit>) (yt.c_2) new FlashCartAvailabilityCheckLambda(2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The argument must still be Unit, or the cast throws ClassCastException, even though its
        // value is discarded.
        return ((FlashCartAvailabilityCheckLambda) (Object) create((Unit) obj, (yt.c_2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        zt.a_2 coroutineSingletons = zt.a_2.COROUTINE_SUSPENDED;
        vt.t_2.b(obj);
        return Unit.INSTANCE;
    }
}
