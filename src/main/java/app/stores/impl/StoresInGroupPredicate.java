/*
 * Suspend lambda that matches any AddressResultSuccess. invoke casts its first argument to Result,
 * stores it in a fresh instance through create, and runs invokeSuspend with Unit, returning the
 * boxed boolean.
 */
package app.stores.impl;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.resource.Result;

@DebugMetadata(c = "ro.ixnenia.bringo.stores.StoresInteractorImpl$storesInGroup$2", f = "StoresInteractorImpl.kt", l = {}, m = "invokeSuspend")
public final class StoresInGroupPredicate extends SuspendLambda implements Function2<Object, Object, Object> {

    public Object result;

    public StoresInGroupPredicate(final int arity, final Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation create(final Object value, final Continuation continuation) {
        final StoresInGroupPredicate storesInGroupPredicate = new StoresInGroupPredicate(2, continuation);
        storesInGroupPredicate.result = value;
        return storesInGroupPredicate;
    }

    @Override
    public final Object invoke(final Object p1, final Object p2) {
        return ((StoresInGroupPredicate) this.create((Result) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object p1) {
        final Result value = (Result) this.result;
        // With Unit as p1 this never throws; a failed kotlin.Result passed straight to
        // invokeSuspend would be rethrown.
        ResultKt.throwOnFailure(p1);
        // A success with null data still gives true; a null value or any other subtype gives
        // false.
        return value instanceof Result.AddressResultSuccess;
    }
}
