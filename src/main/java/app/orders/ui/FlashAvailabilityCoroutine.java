/*
 * Runs as a coroutine body that asks the cart view model to check flash-cart availability for one
 * store. create or invoke yield a fresh copy holding the same view model and store id, and
 * invokeSuspend sends one FlashCartAvailabilityCheck with that id and then finishes.
 */
package app.orders.ui;

import app.orders.data.CartViewModel;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

@DebugMetadata(c = "ro.ixnenia.bringo.orders.presentation.CartComposableProviderImpl$provideFlashCartAvailability$1$1", f = "CartComposableProviderImpl.kt", l = {}, m = "invokeSuspend", v = 1)
public final class FlashAvailabilityCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final long $storeId;
    public final CartViewModel $viewModel;

    public FlashAvailabilityCoroutine(CartViewModel cartViewModel, long storeId, Continuation<? super FlashAvailabilityCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.$viewModel = cartViewModel;
        this.$storeId = storeId;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation) new FlashAvailabilityCoroutine(this.$viewModel, this.$storeId, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a CoroutineScope or the cast throws; the new copy then runs
        // at once with Unit as its result.
        return ((FlashAvailabilityCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // A failure result is rethrown before anything is sent; with no suspension points, the
        // body ends in this single step.
        ResultKt.throwOnFailure($result);
        this.$viewModel.submitAction(new CartAction.FlashCartAvailabilityCheck(this.$storeId));
        return Unit.INSTANCE;
    }
}
