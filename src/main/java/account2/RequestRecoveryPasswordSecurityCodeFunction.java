/*
 * Wraps a suspend function from ResponseSecurityCodeDto to ResponseSecurityCodeDto that returns
 * its argument unchanged. invoke uses create to build a fresh instance that holds the argument in
 * input, then runs invokeSuspend on that instance with Unit.INSTANCE. Nothing else happens between
 * receiving the dto and returning it.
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
@DebugMetadata(c = "ro.ixnenia.bringo.account.data.AccountRemoteDataSource$requestRecoveryPasswordSecurityCode$3", f = "AccountRemoteDataSource.kt", l = {}, m = "invokeSuspend", v = 1)
public final class RequestRecoveryPasswordSecurityCodeFunction extends SuspendLambda implements Function2<ResponseSecurityCodeDto, Continuation<? super ResponseSecurityCodeDto>, Object> {
    // Argument captured by create. It is read once in invokeSuspend.
    public Object input;

    public RequestRecoveryPasswordSecurityCodeFunction(int arity, Continuation completion) {
        super(arity, completion);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        // A new instance per call keeps the argument off the receiver, so two calls on one object
        // do not overwrite each other's input. The 2 matches the Function2 arity.
        RequestRecoveryPasswordSecurityCodeFunction requestRecoveryPasswordSecurityCodeFunction = new RequestRecoveryPasswordSecurityCodeFunction(2, completion);
        requestRecoveryPasswordSecurityCodeFunction.input = obj;
        return (Continuation<Unit>) (Continuation) requestRecoveryPasswordSecurityCodeFunction;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(ResponseSecurityCodeDto responseSecurityCodeDto, Continuation<? super ResponseSecurityCodeDto> continuation) {
        // Trace: invoke(dto, c) makes a copy whose input is dto, then invokeSuspend(Unit.INSTANCE)
        // returns dto, because Unit is not a failed Result.
        return ((RequestRecoveryPasswordSecurityCodeFunction) (Object) create(responseSecurityCodeDto, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object copy) {
        ResponseSecurityCodeDto dto = (ResponseSecurityCodeDto) this.input;
        // throwOnFailure throws the wrapped exception if copy is a failed Result. Otherwise the
        // dto read above is returned.
        ResultKt.throwOnFailure(copy);

        return dto;
    }
}
