/*
 * Suspending lambda whose result is the Unit passed as its first argument. create puts that
 * argument on a new instance, and invokeSuspend hands it back once throwOnFailure finds no failure
 * in the resume value.
 */
package app.loyalty;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "ro.ixnenia.bringo.loyalty.data.LoyaltyRemoteDataSource$updateLoyaltyCard$3", f = "LoyaltyRemoteDataSource.kt", l = {}, m = "invokeSuspend", v = 1)
public final class UpdateLoyaltyCardCompletion extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object result;

    // i is the arity forwarded to SuspendLambda, and create always supplies 2.
    public UpdateLoyaltyCardCompletion(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        UpdateLoyaltyCardCompletion updateLoyaltyCardCompletion = new UpdateLoyaltyCardCompletion(2, continuation);
        updateLoyaltyCardCompletion.result = obj;
        return (Continuation<Unit>) (Continuation) updateLoyaltyCardCompletion;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be Unit, or the cast throws ClassCastException before the body
        // starts.
        return ((UpdateLoyaltyCardCompletion) (Object) create((Unit) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Unit unit = (Unit) this.result;
        ResultKt.throwOnFailure(obj);
        return unit;
    }
}
