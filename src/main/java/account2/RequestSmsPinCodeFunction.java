/*
 * Identity suspend function over Unit. invoke creates a fresh instance holding the argument in
 * input and runs invokeSuspend with Unit.INSTANCE, which returns that same Unit.
 */
package account2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/* compiled from: AccountRemoteDataSource.kt */
@DebugMetadata(c = "ro.ixnenia.bringo.account.data.AccountRemoteDataSource$requestSmsPinCode$3", f = "AccountRemoteDataSource.kt", l = {}, m = "invokeSuspend", v = 1)
public final class RequestSmsPinCodeFunction extends SuspendLambda implements Function2<Unit, Continuation<? super Unit>, Object> {
    // Argument stored by create. It is cast back to Unit in invokeSuspend.
    public Object input;

    public RequestSmsPinCodeFunction(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // One instance per call, so input is never shared between invocations.
        RequestSmsPinCodeFunction requestSmsPinCodeFunction = new RequestSmsPinCodeFunction(2, continuation);
        requestSmsPinCodeFunction.input = obj;
        return (Continuation<Unit>) (Continuation) requestSmsPinCodeFunction;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Unit unit, Continuation<? super Unit> continuation) {
        // With Unit as input and Unit.INSTANCE as the resume value, the result is Unit.INSTANCE.
        return ((RequestSmsPinCodeFunction) (Object) create(unit, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Unit unit = (Unit) this.input;
        // Rethrows a failed Result before the captured Unit is returned.
        ResultKt.throwOnFailure(obj);
        return unit;
    }
}
