/*
 * Two-argument suspend lambda that hands back the BearerTokenDto it is given. invoke builds a
 * fresh instance holding the DTO through create, then runs it at once with Unit as the resumed
 * value. invokeSuspend rethrows any failure carried in that value and otherwise returns the DTO
 * unchanged.
 */
package app.auth;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;


import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

import ro.ixnenia.bringo.network.auth.BearerTokenDto;

@DebugMetadata(c = "ro.ixnenia.bringo.network.auth.BearerTokenRemoteDataSource$refreshBearerToken$3", f = "BearerTokenRemoteDataSource.kt", l = {}, m = "invokeSuspend", v = 1)
public final class RefreshBearerTokenLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object bearerToken;

    public RefreshBearerTokenLambda(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        RefreshBearerTokenLambda refreshBearerTokenLambda = new RefreshBearerTokenLambda(2, continuation);
        refreshBearerTokenLambda.bearerToken = obj;
        return (Continuation<Unit>) (Continuation) refreshBearerTokenLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A first argument that is not a BearerTokenDto fails here with ClassCastException. Each
        // call works on its own new instance, so concurrent calls never share bearerToken.
        return ((RefreshBearerTokenLambda) (Object) create((BearerTokenDto) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        BearerTokenDto bearerTokenDto = (BearerTokenDto) this.bearerToken;
        ResultKt.throwOnFailure(obj);
        return bearerTokenDto;
    }
}
