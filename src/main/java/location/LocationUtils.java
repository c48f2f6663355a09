/*
 * Reports whether a Location is mocked. It uses isMock on API level S (31) and later, and
 * isFromMockProvider on earlier versions, where isMock is unavailable.
 */
package location;

import android.location.Location;
import android.os.Build;

public final class LocationUtils {
    public static boolean isMockLocation(Location location) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            return location.isMock();
        }
        return location.isFromMockProvider();
    }
}
