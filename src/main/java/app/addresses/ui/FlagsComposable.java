/*
 * Stores the coordinates, callback, checked state, enabled flag and incoming mask, then on each
 * invoke calls AddAddressStepOneScreenKt.CoordinatesWatcher with them and the Composer it
 * receives.
 */
package app.addresses.ui;

import addresses.Coordinates;
import androidx.compose.runtime.Composer;
import geo.ComposableLambda3;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import state.ChangedFlagsUpdater;
import androidx.compose.runtime.MutableState;

public final class FlagsComposable implements Function2 {
    public final Coordinates uiState;
    public final ComposableLambda3 onAction;
    public final MutableState checked;
    public final boolean enabled;
    /**
     * Captured once at construction and reused unchanged on every invoke.
     */
    public final int changedFlags;

    public FlagsComposable(Coordinates uiState, ComposableLambda3 onAction, MutableState checked, boolean enabled, int changedFlags) {
        this.uiState = uiState;
        this.onAction = onAction;
        this.checked = checked;
        this.enabled = enabled;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        ((Number) o1).intValue();
        // The low bit is set before conversion: changedFlags 6 becomes updateChangedFlags(7), and
        // 7 stays updateChangedFlags(7).
        int changed = ChangedFlagsUpdater.updateChangedFlags(this.changedFlags | 1);
        AddAddressStepOneScreenKt.CoordinatesWatcher(this.uiState, this.onAction, this.checked, this.enabled, composer, changed);
        return Unit.INSTANCE;
    }
}
