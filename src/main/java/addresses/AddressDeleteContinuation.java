/*
 * A coroutine step that ignores its input and completes with Unit. invoke builds a new instance
 * through create, which keeps nothing from the argument. It then runs invokeSuspend, which
 * rethrows a failed result and otherwise returns Unit.
 */
package addresses;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.example.shop.addresses.data.AddressesRemoteDataSource$addressDelete$3", f = "AddressesRemoteDataSource.kt", l = {}, m = "invokeSuspend", v = 1)
public final class AddressDeleteContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public AddressDeleteContinuation(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new AddressDeleteContinuation(2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Casting the first argument to Unit means any other value raises ClassCastException
        // before the step runs.
        return ((AddressDeleteContinuation) (Object) create((Unit) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // throwOnFailure turns a failed Result into its exception; the Unit.INSTANCE passed by
        // invoke counts as success.
        ResultKt.throwOnFailure(obj);
        return Unit.INSTANCE;
    }
}
