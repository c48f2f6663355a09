package app.loyalty;

import org.jetbrains.annotations.NotNull;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "ro.ixnenia.bringo.loyalty.data.VouchersListViewModel", f = "VouchersListViewModel.kt", l = {109, 114}, m = "saveVoucher", v = 1)
public final class SaveVoucherContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object step;
    public Object result;
    public int label;
    public final VouchersListViewModel viewModel;

    public SaveVoucherContinuation(VouchersListViewModel vouchersListViewModel, kotlin.coroutines.Continuation<? super SaveVoucherContinuation> continuation) {
        super((kotlin.coroutines.Continuation) continuation);
        viewModel = vouchersListViewModel;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        result = obj;
        // Setting the sign bit marks re-entry with this object apart from a first call.
        label |= Integer.MIN_VALUE;
        return viewModel.saveVoucher(null, this);
    }
}
