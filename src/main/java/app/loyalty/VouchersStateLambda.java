package app.loyalty;

import app.core.errors.ErrorInfo;
import kotlin.Unit;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "ro.ixnenia.bringo.loyalty.data.VouchersAddViewModel$state$1", f = "VouchersAddViewModel.kt", l = {}, m = "invokeSuspend", v = 1)
public final class VouchersStateLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    public boolean enabled;
    public ErrorInfo error;
    public final VouchersAddViewModel viewModel;

    public VouchersStateLambda(VouchersAddViewModel vouchersAddViewModel, kotlin.coroutines.Continuation<? super VouchersStateLambda> continuation) {
        super(3, (kotlin.coroutines.Continuation) continuation);
        viewModel = vouchersAddViewModel;
    }

    // A new instance is made for every pair of inputs and carries enabled and error into
    // invokeSuspend.
    @Override
    public final Object invoke(Object bool, Object errorInfo, Object continuation) {
        boolean enabled = (Boolean) bool;
        ErrorInfo error = (ErrorInfo) errorInfo;
        kotlin.coroutines.Continuation cont = (kotlin.coroutines.Continuation) continuation;
        VouchersStateLambda lambda = new VouchersStateLambda(viewModel, cont);
        lambda.enabled = enabled;
        lambda.error = error;
        return lambda.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        boolean enabled = this.enabled;
        ErrorInfo error = this.error;
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        // The code is read from navArgs on each call; only enabled and error come from the
        // combined inputs.
        VouchersAddState state = new VouchersAddState(viewModel.navArgs.getCode(), enabled, error);
        // Every built state is also printed to standard output with an "xxx " prefix before it is
        // returned.
        String str = "xxx " + state;
        System.out.println((Object) str);
        return state;
    }
}
