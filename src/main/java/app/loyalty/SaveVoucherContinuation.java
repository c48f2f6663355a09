/*
 * Holds the resume state for the view model's saveVoucher suspend method; invokeSuspend records
 * the resume value, sets the sign bit of label, and calls saveVoucher again with null and this
 * continuation.
 */
package app.loyalty;

import org.jetbrains.annotations.NotNull;

@au.f_2(c = "ro.ixnenia.bringo.loyalty.data.VouchersListViewModel", f = "VouchersListViewModel.kt", l = {109, 114}, m = "saveVoucher", v = 1)
public final class SaveVoucherContinuation extends au.d_2 {
    public Object step;
    public Object result;
    public int label;
    public final VouchersListViewModel viewModel;

    public SaveVoucherContinuation(VouchersListViewModel vouchersListViewModel, yt.c_2<? super SaveVoucherContinuation> continuation) {
        super((yt.c_2) continuation);
        viewModel = vouchersListViewModel;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        result = obj;
        label |= Integer.MIN_VALUE;
        return viewModel.saveVoucher(null, this);
    }
}
