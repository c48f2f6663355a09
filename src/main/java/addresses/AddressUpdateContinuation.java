/*
 * A coroutine step for an address update that discards its argument and yields Unit. Each invoke
 * creates a fresh instance through create and runs it at once with Unit as the incoming result.
 */
package addresses;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.example.shop.addresses.data.AddressesRemoteDataSource$addressUpdate$3", f = "AddressesRemoteDataSource.kt", l = {}, m = "invokeSuspend", v = 1)
public final class AddressUpdateContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public AddressUpdateContinuation(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new AddressUpdateContinuation(2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A first argument that is not Unit fails the cast with ClassCastException.
        return ((AddressUpdateContinuation) (Object) create((Unit) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows the exception carried by a failed result; a successful one falls through to
        // return Unit.
        ResultKt.throwOnFailure(result);
        return Unit.INSTANCE;
    }
}
