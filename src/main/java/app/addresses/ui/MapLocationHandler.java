/*
 * Location listener that, on each change notification, reads the current LatLng from the
 * LocationStateHolder and moves the map camera to it.
 */
package app.addresses.ui;

import com.google.android.gms.maps.model.LatLng;

import location.LocationStateHolder;
import map.MapController;

public final class MapLocationHandler implements LocationStateHolder.Listener {
    public final MapController map;
    public final LocationStateHolder source;

    public MapLocationHandler(MapController map, LocationStateHolder source) {
        this.map = map;
        this.source = source;
    }

    @Override
    public final void onLocationChanged() {
        // The position is read from the holder at notification time, because the callback itself
        // carries no data.
        LatLng pos = source.getState().latLng;
        map.moveCamera(pos);
    }
}
