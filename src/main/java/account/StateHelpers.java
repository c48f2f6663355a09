/*
 * Two small helpers: a cast to MeasurementManager, and a function that makes a Boolean
 * MutableState and stores it in the composer.
 */
package account;

import android.adservices.measurement.MeasurementManager;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.MutableState;
public final class StateHelpers {
    public static MeasurementManager asMeasurementManager(Object s) {
        // Throws ClassCastException if s is not a MeasurementManager, while null passes through.
        return (MeasurementManager) s;
    }

    /**
     * It never reads composer.rememberedValue, so each call stores a fresh state starting at
     * initial.
     */
    public static MutableState rememberFlag(boolean initial, Composer composer) {
        // The same object is handed to composer.updateRememberedValue and returned.
        final MutableState state = SnapshotStateKt.mutableStateOf(initial, SnapshotStateKt.structuralEqualityPolicy());
        composer.updateRememberedValue(state);
        return state;
    }
}
