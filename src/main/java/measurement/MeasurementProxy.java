package measurement;

import android.os.RemoteException;

import java.util.Map;

/**
 * The measurement service as seen by the tag manager: its current values, read across a binder.
 */
public interface MeasurementProxy {
    Map getValues() throws RemoteException;
}
