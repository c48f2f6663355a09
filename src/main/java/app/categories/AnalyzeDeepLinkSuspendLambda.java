/*
 * A suspend lambda of two arguments that reports whether a Result is an AddressResultSuccess with
 * non-null data. invoke first builds a fresh instance through create, which stores the Result in
 * input. It then runs invokeSuspend with Unit. invokeSuspend returns a boxed Boolean.
 */
package app.categories;

import kotlin.coroutines.Continuation;

import kotlin.ResultKt;


import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.resource.Result;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

@DebugMetadata(c = "ro.ixnenia.bringo.categories.CategoriesInteractorImpl$analyzeDeepLink$2", f = "CategoriesInteractorImpl.kt", l = {}, m = "invokeSuspend", v = 1)
public final class AnalyzeDeepLinkSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object input;

    public AnalyzeDeepLinkSuspendLambda(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Passes arity 2 to SuspendLambda and keeps the given continuation, so every invoke works
        // on its own copy of input.
        AnalyzeDeepLinkSuspendLambda insertsSection = new AnalyzeDeepLinkSuspendLambda(2, continuation);
        insertsSection.input = obj;
        return (Continuation<Unit>) (Continuation) insertsSection;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        return ((AnalyzeDeepLinkSuspendLambda) (Object) create((Result) o1, (Continuation) o2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Result obj = (Result) this.input;
        // If the resume value is a failure, this throws before input is inspected.
        ResultKt.throwOnFailure(result);
        // A success carrying null data gives false, as does any other Result subtype or a null
        // input.
        return obj instanceof Result.AddressResultSuccess && ((Result.AddressResultSuccess) obj).getData() != null;
    }
}
