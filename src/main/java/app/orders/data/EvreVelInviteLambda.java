/*
 * Returns the Unit passed as its first argument from a two-argument suspending function, after
 * checking the resume value. invoke creates a fresh instance holding the argument and runs its
 * invokeSuspend at once.
 */
package app.orders.data;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "ro.ixnenia.bringo.orders.data.CartRemoteDataSource$evreVelInvite$3", f = "CartRemoteDataSource.kt", l = {}, m = "invokeSuspend", v = 1)
public final class EvreVelInviteLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public Object value;

    public EvreVelInviteLambda(int arity, kotlin.coroutines.Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final kotlin.coroutines.Continuation<Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        EvreVelInviteLambda lambda = new EvreVelInviteLambda(2, continuation);
        lambda.value = obj;
        return (kotlin.coroutines.Continuation<Unit>) (kotlin.coroutines.Continuation) lambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A value of any type other than Unit in the first position fails the cast with
        // ClassCastException.
        return ((EvreVelInviteLambda) (Object) create((Unit) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Unit unit = (Unit) value;
        // Any failure in the resume value is thrown from here, so the stored Unit is only returned
        // on success.
        kotlin.ResultKt.throwOnFailure(obj);
        return unit;
    }
}
