/*
 * When invoked with a Composer, forwards six captured values to
 * AddAddressStepOneScreenKt.LocationPermissionGate: a modifier, the coordinates, two change
 * callbacks and two no-argument callbacks. It passes flags derived from the stored invalidations
 * count.
 */
package app.addresses.ui;

import addresses.Coordinates;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import state.ChangedFlagsUpdater;

public final class AddressScreenContent implements Function2 {
    public final Modifier modifier;
    public final Coordinates coordinates;
    public final Function1 onCoordinatesChanged;
    public final Function1 onAddressChanged;
    public final Function0 onLocationSettings;
    public final Function0 onPermissionDenied;
    public final int invalidations;

    /**
     * Argument order matters. The first Function1 becomes onCoordinatesChanged and the second
     * onAddressChanged. The first Function0 becomes onLocationSettings and the second
     * onPermissionDenied. All are passed on in that same order.
     */
    public AddressScreenContent(Modifier modifier, Coordinates coordinates, Function1 function1, Function1 function12, Function0 function0, Function0 function02, int i) {
        this.modifier = modifier;
        this.coordinates = coordinates;
        this.onCoordinatesChanged = function1;
        this.onAddressChanged = function12;
        this.onLocationSettings = function0;
        this.onPermissionDenied = function02;
        this.invalidations = i;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer resume = (Composer) o;
        // Bit 0 is forced on before the flags update, so invalidations 0 gives an input of 1. The
        // second invoke argument is ignored.
        int iUpdateChangedFlags = ChangedFlagsUpdater.updateChangedFlags(this.invalidations | 1);
        AddAddressStepOneScreenKt.LocationPermissionGate(this.modifier, this.coordinates, this.onCoordinatesChanged, this.onAddressChanged, this.onLocationSettings, this.onPermissionDenied, resume, iUpdateChangedFlags);
        return Unit.INSTANCE;
    }
}
