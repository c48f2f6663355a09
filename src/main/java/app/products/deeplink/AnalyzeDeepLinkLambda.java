/*
 * Suspend lambda that takes an app.resource.Result and returns a boxed Boolean, true only for an
 * AddressResultSuccess whose data is non-null. invoke creates a new instance through create, which
 * stores the argument in result, and runs invokeSuspend on that instance with Unit. invokeSuspend
 * first lets ResultKt.throwOnFailure check the value it is resumed with, then tests the stored
 * Result.
 */
package app.products.deeplink;

import app.resource.Result;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c="ro.ixnenia.bringo.products.ProductsInteractorImpl$analyzeDeepLink$2", f="ProductsInteractorImpl.kt", l={}, m="invokeSuspend", v=1)
public final class AnalyzeDeepLinkLambda
extends SuspendLambda
implements Function2<Object, Object, Object> {
    public Object result;

    public AnalyzeDeepLinkLambda(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation<Unit> create(Object object, Continuation<?> continuation) {
        // A new instance per call keeps each argument apart; the result field of the instance that
        // invoke was called on is never written.
        AnalyzeDeepLinkLambda lambda = new AnalyzeDeepLinkLambda(2, continuation);
        lambda.result = object;
        return (Continuation<Unit>) (Continuation) lambda;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // The first argument is cast to Result, so any other type throws ClassCastException before
        // anything else runs.
        return ((AnalyzeDeepLinkLambda)(Object)this.create((Result)object, (Continuation)object2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        Result value = (Result)this.result;
        // A failed kotlin Result passed in as the resumption value is thrown here; Unit from
        // invoke passes through.
        ResultKt.throwOnFailure(object);
        // A null stored value, any other Result subtype, or a success whose data is null all give
        // false.
        return value instanceof Result.AddressResultSuccess && ((Result.AddressResultSuccess) value).getData() != null;
    }
}
