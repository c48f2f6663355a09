/*
 * A suspended frame for CheckoutViewModel.updateShippingAddress that keeps a state value, an
 * index, a scheduling flag, the resume result and the step label across its two suspension points.
 * On resume, invokeSuspend stores the result, sets the sign bit of label and re-enters the static
 * updateShippingAddress with this frame.
 */
package app.orders.data;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import org.jetbrains.annotations.NotNull;

@DebugMetadata(
        c = "ro.ixnenia.bringo.orders.data.CheckoutViewModel",
        f = "CheckoutViewModel.kt",
        l = {866, 876},
        m = "updateShippingAddress",
        v = 1
)
public final class UpdateShippingAddressContinuation extends ContinuationImpl {

    public int state;
    public int index;
    public boolean isScheduled;
    public Object result;
    public int label;
    public final CheckoutViewModel viewModel;

    public UpdateShippingAddressContinuation(CheckoutViewModel vm, ContinuationImpl continuation) {

        super( continuation);
        this.viewModel = vm;
    }

    @Override
    public final Object invokeSuspend( @NotNull Object result) {

        this.result = result;

        this.label |= Integer.MIN_VALUE;

        // Only the view model and this frame carry real values on re-entry; the other two
        // parameters get null and false.
        return CheckoutViewModel.updateShippingAddress( this.viewModel, null, false, this );
    }
}
