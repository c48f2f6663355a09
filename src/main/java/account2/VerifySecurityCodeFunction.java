/*
 * Identity suspend function over BearerTokenDto. invoke uses create to build a new instance that
 * carries the token in input, then calls invokeSuspend with Unit.INSTANCE, which returns the token
 * after checking the resume value.
 */
package account2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import ro.ixnenia.bringo.network.auth.BearerTokenDto;

/* compiled from: AccountRemoteDataSource.kt */
@DebugMetadata(c = "ro.ixnenia.bringo.account.data.AccountRemoteDataSource$verifySecurityCode$3", f = "AccountRemoteDataSource.kt", l = {}, m = "invokeSuspend", v = 1)
public final class VerifySecurityCodeFunction extends SuspendLambda implements Function2<BearerTokenDto, Continuation<? super BearerTokenDto>, Object> {
    // Token captured by create for this single invocation.
    public Object input;

    public VerifySecurityCodeFunction(int arity, Continuation completion) {
        super(arity, completion);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        // A new instance with arity 2 is made on every call, so the token of one call never leaks
        // into another.
        VerifySecurityCodeFunction verifySecurityCodeFunction = new VerifySecurityCodeFunction(2, completion);
        verifySecurityCodeFunction.input = obj;
        return (Continuation<Unit>) (Continuation) verifySecurityCodeFunction;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(BearerTokenDto bearerTokenDto, Continuation<? super BearerTokenDto> continuation) {
        // Trace: invoke(token, c) stores token in the copy and invokeSuspend(Unit.INSTANCE)
        // returns token, since Unit is not a failure.
        return ((VerifySecurityCodeFunction) (Object) create(bearerTokenDto, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object copy) {
        BearerTokenDto token = (BearerTokenDto) this.input;

        // throwOnFailure throws only for a failed Result. On the invoke path copy is
        // Unit.INSTANCE, so the token is returned.
        ResultKt.throwOnFailure(copy);

        return token;
    }
}
