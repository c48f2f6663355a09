package app.orders.ui;

import app.orders.data.CartViewModel;
import au.f_2;
import au.j_2;
import timeout.m0_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import vt.t_2;
import yt.c_2;
import zt.a_2;

@f_2(c = "ro.ixnenia.bringo.orders.presentation.CartComposableProviderImpl$provideFlashCartAvailability$1$1", f = "CartComposableProviderImpl.kt", l = {}, m = "invokeSuspend", v = 1)
public final class FlashAvailabilityCoroutine extends j_2 implements Function2 {
    public final long $storeId;
    public final CartViewModel $viewModel;

    public FlashAvailabilityCoroutine(CartViewModel cartViewModel, long storeId, c_2<? super FlashAvailabilityCoroutine> continuation) {
        super(2, (c_2) continuation);
        this.$viewModel = cartViewModel;
        this.$storeId = storeId;
    }

    // Copies the view model and store id into a new instance, so each start runs with its own
    // coroutine state.
    @Override
    public final c_2<Unit> create(Object value, c_2<?> continuation) {
        return (c_2) new FlashAvailabilityCoroutine(this.$viewModel, this.$storeId, (c_2) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FlashAvailabilityCoroutine) (Object) create((m0_2) obj, (c_2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // The action is submitted once per run. Whenever the method returns normally, the result
        // is Unit.
        a_2 coroutineSuspended = a_2.COROUTINE_SUSPENDED;
        t_2.b($result);
        this.$viewModel.submitAction(new CartAction.FlashCartAvailabilityCheck(this.$storeId));
        return Unit.INSTANCE;
    }
}
