/*
 * A suspending two-argument function that gives back the Unit it was invoked with, after the
 * resume value is checked. invoke routes through create so the argument lands in value on a fresh
 * instance, and that instance then runs invokeSuspend with Unit.
 */
package app.orders.data;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "ro.ixnenia.bringo.orders.data.CartRemoteDataSource$evreVelComplete$3", f = "CartRemoteDataSource.kt", l = {}, m = "invokeSuspend", v = 1)
public final class EvreVelCompleteLambda2 extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public Object value;

    public EvreVelCompleteLambda2(int arity, kotlin.coroutines.Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final kotlin.coroutines.Continuation<Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        EvreVelCompleteLambda2 lambda = new EvreVelCompleteLambda2(2, continuation);
        lambda.value = obj;
        return (kotlin.coroutines.Continuation<Unit>) (kotlin.coroutines.Continuation) lambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((EvreVelCompleteLambda2) (Object) create((Unit) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // value is read before throwOnFailure, so a failed resume throws without using it, while a
        // successful one returns exactly the Unit that create stored.
        Unit unit = (Unit) value;
        kotlin.ResultKt.throwOnFailure(obj);
        return unit;
    }
}
