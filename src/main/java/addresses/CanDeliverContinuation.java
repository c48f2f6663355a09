/*
 * Carries the resume state for the view model's delivery-eligibility check: the viewModel, the
 * last result and the label. On resumption, invokeSuspend records the result and calls
 * checkDeliveryEligibility again with this object, so the check continues where it stopped.
 */
package addresses;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(c = "com.example.shop.addresses.data.AddAddressViewModel", f = "AddAddressViewModel.kt", l = {507, 516}, m = "canDeliverExistingCartAtCoordinates", v = 1)
public final class CanDeliverContinuation extends ContinuationImpl {

    public final AddAddressViewModel viewModel;
    public Object result;
    public int label;

    public CanDeliverContinuation(AddAddressViewModel viewModel, ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // Setting the sign bit leaves the lower bits intact. In Kotlin's coroutine convention,
        // this marks the continuation as being resumed rather than newly created.
        this.label |= Integer.MIN_VALUE;
        return viewModel.checkDeliveryEligibility(this);
    }
}
