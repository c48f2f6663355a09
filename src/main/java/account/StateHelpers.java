package account;

import android.adservices.measurement.MeasurementManager;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.l_2;

import runtimestate.MutableState;

public final class StateHelpers {
    /**
     * This is an unchecked cast. Null passes through, and any other type throws
     * ClassCastException.
     */
    public static MeasurementManager asMeasurementManager(Object s) {
        return (MeasurementManager) s;
    }

    public static MutableState rememberFlag(boolean initial, ComposerImpl composer) {
        // The same object is handed to composer.G and returned.
        final MutableState state = l_2.g(initial);
        composer.G(state);
        return state;
    }
}
