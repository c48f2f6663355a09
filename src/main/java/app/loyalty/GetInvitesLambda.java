/*
 * Two-argument kotlin coroutines suspend lambda that yields the Unit passed to it. Each invoke
 * call makes a new instance via create, storing the Unit in value, and immediately runs
 * invokeSuspend with Unit.INSTANCE on that copy.
 */
package app.loyalty;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "ro.ixnenia.bringo.loyalty.data.LoyaltyRemoteDataSource$getInvites$3", f = "LoyaltyRemoteDataSource.kt", l = {}, m = "invokeSuspend", v = 1)
public final class GetInvitesLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    // Written by create and later cast to Unit by invokeSuspend; the receiver's own value stays
    // untouched.
    public Object value;

    public GetInvitesLambda(int i, kotlin.coroutines.Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final kotlin.coroutines.Continuation<Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        GetInvitesLambda lambda = new GetInvitesLambda(2, continuation);
        lambda.value = obj;
        return (kotlin.coroutines.Continuation<Unit>) (kotlin.coroutines.Continuation) lambda;
    }

    @Override
    public final Object invoke(Object unit, Object continuation) {
        // create ignores the receiver's state, so repeated calls never share a value.
        return ((GetInvitesLambda) (Object) create((Unit) unit, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    // Returns the Unit stored by create unchanged; obj is only handed to kotlin.ResultKt.throwOnFailure before that.
    @Override
    public final Object invokeSuspend(Object obj) {
        Unit unit = (Unit) value;
        kotlin.ResultKt.throwOnFailure(obj);
        return unit;
    }
}
