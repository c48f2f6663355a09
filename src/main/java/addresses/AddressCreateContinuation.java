/*
 * Holds an address and hands it back unchanged as a coroutine step. invoke makes a fresh instance
 * via create, which stores the AddressDto argument in address. It then runs invokeSuspend, which
 * only checks the incoming result for failure before returning that same address.
 */
package addresses;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import ro.ixnenia.bringo.addresses.data.AddressDto;

@DebugMetadata(c = "com.example.shop.addresses.data.AddressesRemoteDataSource$addressCreate$3", f = "AddressesRemoteDataSource.kt", l = {}, m = "invokeSuspend", v = 1)
public final class AddressCreateContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    // Set by create on each new instance and read once in invokeSuspend.
    public Object address;

    public AddressCreateContinuation(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        AddressCreateContinuation lambda = new AddressCreateContinuation(2, continuation);
        lambda.address = obj;
        return (Continuation<Unit>) (Continuation) lambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The cast throws ClassCastException if the first argument is not an AddressDto. Unit is
        // passed as the result because nothing ran before this step.
        return ((AddressCreateContinuation) (Object) create((AddressDto) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        AddressDto addressDto = (AddressDto) address;
        ResultKt.throwOnFailure(result);
        return addressDto;
    }
}
