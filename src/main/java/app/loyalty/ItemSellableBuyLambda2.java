package app.loyalty;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

@au.f_2(c = "ro.ixnenia.bringo.loyalty.data.LoyaltyRemoteDataSource$itemSellableBuy$3", f = "LoyaltyRemoteDataSource.kt", l = {}, m = "invokeSuspend", v = 1)
public final class ItemSellableBuyLambda2 extends au.j_2 implements Function2 {
    public Object value;

    public ItemSellableBuyLambda2(int i, yt.c_2 continuation) {
        super(i, continuation);
    }

    // Each create call makes a new instance with its own argument, so separate runs never share
    // value.
    @Override
    public final yt.c_2<Unit> create(Object obj, yt.c_2<?> continuation) {
        ItemSellableBuyLambda2 lambda = new ItemSellableBuyLambda2(2, continuation);
        lambda.value = obj;
        return (yt.c_2<Unit>) (yt.c_2) lambda;
    }

    @Override
    public final Object invoke(Object unit, Object continuation) {
        return ((ItemSellableBuyLambda2) (Object) create((Unit) unit, (yt.c_2) continuation)).invokeSuspend(Unit.a);
    }

    // Returns the Unit stored by create unchanged; obj is only passed to vt.t_2.b before that.
    @Override
    public final Object invokeSuspend(Object obj) {
        Unit unit = (Unit) value;
        zt.a_2 coroutineSuspended = zt.a_2.COROUTINE_SUSPENDED;
        vt.t_2.b(obj);
        return unit;
    }
}
