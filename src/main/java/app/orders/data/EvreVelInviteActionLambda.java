package app.orders.data;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Returns the Unit it was given. invoke creates a new instance each time.
 */
@au.f_2(c = "ro.ixnenia.bringo.orders.data.CartRemoteDataSource$evreVelInviteAction$3", f = "CartRemoteDataSource.kt", l = {}, m = "invokeSuspend", v = 1)
public final class EvreVelInviteActionLambda extends au.j_2 implements Function2 {
    public Object value;

    public EvreVelInviteActionLambda(int arity, yt.c_2 continuation) {
        super(arity, continuation);
    }

    @Override
    public final yt.c_2<Unit> create(Object obj, yt.c_2<?> continuation) {
        EvreVelInviteActionLambda lambda = new EvreVelInviteActionLambda(2, continuation);
        lambda.value = obj;
        return (yt.c_2<Unit>) (yt.c_2) lambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The cast throws ClassCastException for anything but Unit.
        return ((EvreVelInviteActionLambda) (Object) create((Unit) obj, (yt.c_2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Unit unit = (Unit) value;
        zt.a_2 coroutineSingletons = zt.a_2.COROUTINE_SUSPENDED;
        vt.t_2.b(obj);
        return unit;
    }
}
