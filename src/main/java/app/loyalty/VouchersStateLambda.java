/*
 * Three-argument suspend lambda that merges an enabled flag and an ErrorInfo into a new
 * VouchersAddState, taking the code from the view model's navArgs. invoke copies both values into
 * a fresh instance that shares the same view model, then runs invokeSuspend immediately.
 */
package app.loyalty;

import app.core.errors.ErrorInfo;
import kotlin.Unit;

@au.f_2(c = "ro.ixnenia.bringo.loyalty.data.VouchersAddViewModel$state$1", f = "VouchersAddViewModel.kt", l = {}, m = "invokeSuspend", v = 1)
public final class VouchersStateLambda extends au.j_2 implements ju.n_2 {
    public boolean enabled;
    public ErrorInfo error;
    public final VouchersAddViewModel viewModel;

    public VouchersStateLambda(VouchersAddViewModel vouchersAddViewModel, yt.c_2<? super VouchersStateLambda> continuation) {
        super(3, (yt.c_2) continuation);
        viewModel = vouchersAddViewModel;
    }

    @Override
    public final Object invoke(Object bool, Object errorInfo, Object continuation) {
        // Unboxing the Boolean throws a NullPointerException if null is passed.
        boolean enabled = (Boolean) bool;
        ErrorInfo error = (ErrorInfo) errorInfo;
        yt.c_2 cont = (yt.c_2) continuation;
        VouchersStateLambda lambda = new VouchersStateLambda(viewModel, cont);
        lambda.enabled = enabled;
        lambda.error = error;
        return lambda.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        boolean enabled = this.enabled;
        ErrorInfo error = this.error;
        zt.a_2 coroutineSuspended = zt.a_2.COROUTINE_SUSPENDED;
        vt.t_2.b(obj);
        VouchersAddState state = new VouchersAddState(viewModel.navArgs.getCode(), enabled, error);
        // Prints the built state to standard output, prefixed with xxx, before returning it.
        String str = "xxx " + state;
        System.out.println((Object) str);
        return state;
    }
}
