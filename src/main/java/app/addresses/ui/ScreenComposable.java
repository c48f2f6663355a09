/*
 * On each invoke, calls AddAddressStepOneScreenKt.AddressErrorSection with the captured step-one
 * view state, the change callback and the given Composer, then returns Unit.
 */
package app.addresses.ui;

import addresses.AddAddressStepOneViewState;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import state.ChangedFlagsUpdater;

public final class ScreenComposable implements Function2 {
    public final AddAddressStepOneViewState state;
    public final Function1 onChange;

    public ScreenComposable(AddAddressStepOneViewState state, Function1 onChange, int changed) {
        this.state = state;
        this.onChange = onChange;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        ((Number) o1).intValue();
        // The forwarded mask is always ChangedFlagsUpdater.updateChangedFlags(1), independent of
        // the int passed to invoke.
        int changed = ChangedFlagsUpdater.updateChangedFlags(1);
        AddAddressStepOneScreenKt.AddressErrorSection(this.state, this.onChange, composer, changed);
        return Unit.INSTANCE;
    }
}
