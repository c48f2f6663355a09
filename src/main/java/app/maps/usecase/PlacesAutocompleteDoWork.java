/*
 * SuspendLambda subclass typed as a two-argument function. create, invoke and invokeSuspend each
 * end in throw null, which raises NullPointerException, so none of them returns normally. invoke
 * first casts p1 to CoroutineScope and p2 to Continuation, so wrong argument types fail there with
 * ClassCastException.
 */
package app.maps.usecase;

import kotlin.coroutines.Continuation;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.example.shop.google.maps.domain.PlacesAutocompleteUseCase$doWork$2", f = "PlacesAutocompleteUseCase.kt", l = {19}, m = "invokeSuspend", v = 1)
public final class PlacesAutocompleteDoWork extends SuspendLambda implements Function2<Object, Object, Object> {
    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        throw null;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        CoroutineScope coroutineScope = (CoroutineScope) p1;
        Continuation completion = (Continuation) p2;
        throw null;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        throw null;
    }

    protected PlacesAutocompleteDoWork() {
        super(0);
    }
}
