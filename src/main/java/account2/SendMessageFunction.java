/*
 * Suspend function over Unit that returns its argument. Calls pass through create, which copies
 * the argument into a new instance's input, and then through invokeSuspend, which checks the
 * resume value and hands the argument back.
 */
package account2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/* compiled from: AccountRemoteDataSource.kt */
@DebugMetadata(c = "ro.ixnenia.bringo.account.data.AccountRemoteDataSource$sendMessage$3", f = "AccountRemoteDataSource.kt", l = {}, m = "invokeSuspend", v = 1)
public final class SendMessageFunction extends SuspendLambda implements Function2<Unit, Continuation<? super Unit>, Object> {
    // Holds the Unit argument given to create.
    public Object input;

    public SendMessageFunction(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // The fresh instance isolates input per call. Its arity 2 matches Function2.
        SendMessageFunction sendMessageFunction = new SendMessageFunction(2, continuation);
        sendMessageFunction.input = obj;
        return (Continuation<Unit>) (Continuation) sendMessageFunction;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Unit unit, Continuation<? super Unit> continuation) {
        // Passing Unit.INSTANCE as the resume value means throwOnFailure finds no failure on this
        // path.
        return ((SendMessageFunction) (Object) create(unit, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Unit unit = (Unit) this.input;
        // Throws if obj is a failed Result; otherwise returns the stored Unit.
        ResultKt.throwOnFailure(obj);
        return unit;
    }
}
