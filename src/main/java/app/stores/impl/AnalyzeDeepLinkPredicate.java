/*
 * Tests whether an address lookup produced usable data, as a suspend lambda of two arguments.
 * invoke casts its first argument to Result, makes a fresh instance through create that holds that
 * value, and runs invokeSuspend with Unit, so each call gets its own state.
 */
package app.stores.impl;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.resource.Result;

@DebugMetadata(c = "ro.ixnenia.bringo.stores.StoresInteractorImpl$analyzeDeepLink$2", f = "StoresInteractorImpl.kt", l = {}, m = "invokeSuspend")
public final class AnalyzeDeepLinkPredicate extends SuspendLambda implements Function2<Object, Object, Object> {

    public Object result;

    public AnalyzeDeepLinkPredicate(final int arity, final Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation create(final Object value, final Continuation continuation) {
        final AnalyzeDeepLinkPredicate analyzeDeepLinkPredicate = new AnalyzeDeepLinkPredicate(2, continuation);
        analyzeDeepLinkPredicate.result = value;
        return analyzeDeepLinkPredicate;
    }

    @Override
    public final Object invoke(final Object p1, final Object p2) {
        return ((AnalyzeDeepLinkPredicate) this.create((Result) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object p1) {
        final Result value = (Result) this.result;
        // p1 is Unit when reached through invoke, so this passes; a failed kotlin.Result handed in
        // directly would be rethrown here.
        ResultKt.throwOnFailure(p1);
        boolean matched;
        // An AddressResultSuccess whose getData() is null counts as no match and yields false, as
        // does any other Result subtype.
        if (value instanceof Result.AddressResultSuccess && ((Result.AddressResultSuccess) value).getData() != null) {
            matched = true;
        } else {
            matched = false;
        }
        return matched;
    }
}
