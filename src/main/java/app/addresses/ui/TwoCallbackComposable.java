/*
 * On each invoke, calls AddAddressStepOneScreenKt.LocationServicesLauncher with the two captured
 * actions and the given Composer, then returns Unit.
 */
package app.addresses.ui;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import state.ChangedFlagsUpdater;

public final class TwoCallbackComposable implements Function2 {
    public final Function0 onPrimary;
    public final Function0 onSecondary;
    public final int changedFlags;

    public TwoCallbackComposable(Function0 onPrimary, Function0 onSecondary, int changedFlags) {
        this.onPrimary = onPrimary;
        this.onSecondary = onSecondary;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        ((Number) o1).intValue();
        // Bit 0 is set before conversion: changedFlags 2 becomes updateChangedFlags(3), and 3
        // stays updateChangedFlags(3).
        int changed = ChangedFlagsUpdater.updateChangedFlags(this.changedFlags | 1);
        AddAddressStepOneScreenKt.LocationServicesLauncher(this.onPrimary, this.onSecondary, composer, changed);
        return Unit.INSTANCE;
    }
}
