/*
 * Holds the enabled flag, the ProcessState and the click callback, and on each invoke calls
 * AddAddressStepOneScreenKt.AddressStatusRow with them and the Composer it receives. The second
 * argument is unboxed as a Number, so it must not be null.
 */
package app.addresses.ui;

import addresses.ProcessState;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import state.ChangedFlagsUpdater;

public final class BooleanComposable implements Function2 {
    public final boolean enabled;
    public final ProcessState data;
    public final Function0 onClick;

    public BooleanComposable(boolean enabled, ProcessState data, Function0 onClick, int changed) {
        this.enabled = enabled;
        this.data = data;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        ((Number) o1).intValue();
        // The mask handed on is built from the constant 1 through ChangedFlagsUpdater, not from
        // the int passed to invoke.
        int changed = ChangedFlagsUpdater.updateChangedFlags(1);
        AddAddressStepOneScreenKt.AddressStatusRow(this.enabled, this.data, this.onClick, composer, changed);
        return Unit.INSTANCE;
    }
}
