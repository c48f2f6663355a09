/*
 * Turns a CustomerServiceUrlResponse into its support link string inside a coroutine, giving an
 * empty string when the response or its link is null. invoke builds a new instance through create,
 * which stores the response in the response field. It then runs invokeSuspend on that instance,
 * which rethrows any failure in its argument before reading the field. The body never suspends, so
 * each call finishes in one step.
 */
package app.customerservice;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ro.ixnenia.bringo.customerservice.data.simple.CustomerServiceUrlResponse;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

@DebugMetadata(c = "ro.ixnenia.bringo.customerservice.data.CustomerServiceRemoteDataSource$getCustomerServiceUrl$3", f = "CustomerServiceRemoteDataSource.kt", l = {}, m = "invokeSuspend", v = 1)
public final class CustomerServiceUrlLambda extends SuspendLambda implements Function2<CustomerServiceUrlResponse, Continuation<? super String>, Object> {
    public Object response;

    public CustomerServiceUrlLambda(int i2, Continuation continuation) {
        super(i2, continuation);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each call gets a new instance of arity 2, so the stored response belongs to that
        // instance alone and repeated calls share no state.
        CustomerServiceUrlLambda customerServiceUrlLambda = new CustomerServiceUrlLambda(2, continuation);
        customerServiceUrlLambda.response = obj;
        return (Continuation<Unit>) (Continuation) customerServiceUrlLambda;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(CustomerServiceUrlResponse customerServiceUrlResponse, Continuation<? super String> continuation) {
        return ((CustomerServiceUrlLambda) (Object) create(customerServiceUrlResponse, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        String str;
        // A failed Result passed as obj is thrown here; invoke passes Unit, which never counts as
        // a failure.
        ResultKt.throwOnFailure(obj);
        CustomerServiceUrlResponse customerServiceUrlResponse = (CustomerServiceUrlResponse) this.response;
        // Example: a null response, or one whose getSupport_link() is null, gives ""; any other
        // link is returned as is.
        return (customerServiceUrlResponse == null || (str = customerServiceUrlResponse.getSupport_link()) == null) ? "" : str;
    }
}
