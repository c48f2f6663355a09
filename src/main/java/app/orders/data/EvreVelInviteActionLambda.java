/*
 * Passes its Unit argument straight through as the result of a two-argument suspending function.
 * Each invoke builds a new instance via create, saves the argument in value and resumes that
 * instance immediately with Unit.
 */
package app.orders.data;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "ro.ixnenia.bringo.orders.data.CartRemoteDataSource$evreVelInviteAction$3", f = "CartRemoteDataSource.kt", l = {}, m = "invokeSuspend", v = 1)
public final class EvreVelInviteActionLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public Object value;

    public EvreVelInviteActionLambda(int arity, kotlin.coroutines.Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final kotlin.coroutines.Continuation<Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        EvreVelInviteActionLambda lambda = new EvreVelInviteActionLambda(2, continuation);
        lambda.value = obj;
        return (kotlin.coroutines.Continuation<Unit>) (kotlin.coroutines.Continuation) lambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a Unit; the cast throws ClassCastException for anything else
        // before any work is done.
        return ((EvreVelInviteActionLambda) (Object) create((Unit) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Unit unit = (Unit) value;
        // A failure carried by the resume value is rethrown here; otherwise the saved Unit is
        // returned unchanged.
        kotlin.ResultKt.throwOnFailure(obj);
        return unit;
    }
}
