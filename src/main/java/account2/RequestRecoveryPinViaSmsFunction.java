/*
 * Suspend function that passes a ResponseSecurityCodeDto through unchanged. Each invoke goes
 * through create, which makes a separate instance carrying the dto in input, and then calls
 * invokeSuspend with Unit.INSTANCE so that the dto comes straight back.
 */
package account2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import ro.ixnenia.bringo.account.data.passwordrecovery.ResponseSecurityCodeDto;

/* compiled from: AccountRemoteDataSource.kt */
@DebugMetadata(c = "ro.ixnenia.bringo.account.data.AccountRemoteDataSource$requestRecoveryPinViaSms$3", f = "AccountRemoteDataSource.kt", l = {}, m = "invokeSuspend", v = 1)
public final class RequestRecoveryPinViaSmsFunction extends SuspendLambda implements Function2<ResponseSecurityCodeDto, Continuation<? super ResponseSecurityCodeDto>, Object> {
    // Per-instance argument written by create before invokeSuspend runs.
    public Object input;

    public RequestRecoveryPinViaSmsFunction(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Builds a separate instance with arity 2, so concurrent invocations on one object never
        // share input.
        RequestRecoveryPinViaSmsFunction requestRecoveryPinViaSmsFunction = new RequestRecoveryPinViaSmsFunction(2, continuation);
        requestRecoveryPinViaSmsFunction.input = obj;
        return (Continuation<Unit>) (Continuation) requestRecoveryPinViaSmsFunction;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(ResponseSecurityCodeDto responseSecurityCodeDto, Continuation<? super ResponseSecurityCodeDto> continuation) {
        // For example, invoke(response, c) returns response itself: create stores it, and
        // invokeSuspend receives Unit.INSTANCE, which is not a failure.
        return ((RequestRecoveryPinViaSmsFunction) (Object) create(responseSecurityCodeDto, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResponseSecurityCodeDto responseSecurityCodeDto = (ResponseSecurityCodeDto) this.input;
        // Throws only when obj is a failed Result. That cannot happen on the invoke path, which
        // always passes Unit.INSTANCE.
        ResultKt.throwOnFailure(obj);
        return responseSecurityCodeDto;
    }
}
