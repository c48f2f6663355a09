/*
 * A coroutine body tied to a CurrentAddressViewModel that requests the default current address.
 * invoke builds a fresh instance for the same view model through create and runs it. invokeSuspend
 * checks the incoming result for failure, then submits the DefaultInstance request to the view
 * model's currentAddress. It finishes with Unit without suspending.
 */
package addresses;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import app.geolocation.AddressesStreamUseCase;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.example.shop.addresses.data.CurrentAddressViewModel$1", f = "CurrentAddressViewModel.kt", l = {}, m = "invokeSuspend", v = 1)
public final class CurrentAddressViewModelInitContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CurrentAddressViewModel viewModel;

    public CurrentAddressViewModelInitContinuation(CurrentAddressViewModel viewModel, Continuation<? super CurrentAddressViewModelInitContinuation> continuation) {
        // Arity 2 matches invoke's two arguments: a scope and a continuation.
        super(2, (Continuation) continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new CurrentAddressViewModelInitContinuation(viewModel, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The scope argument is only cast, never used; a value that is not a CoroutineScope throws
        // ClassCastException.
        return ((CurrentAddressViewModelInitContinuation) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        viewModel.getCurrentAddress().submit(AddressesStreamUseCase.DefaultInstance.INSTANCE);
        return Unit.INSTANCE;
    }
}
