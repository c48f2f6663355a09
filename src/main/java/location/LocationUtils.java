package location;

import android.location.Location;

public final class LocationUtils {
    public static boolean isMockLocation(Location location) {
        // Location.isMock exists only from API level 31; older devices lack this method.
        return location.isMock();
    }
}
