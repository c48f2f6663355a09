/*
 * Each invoke supplies a new AddressBoImpl at the held coordinates, with empty text fields, null
 * optional fields and both flags false.
 */
package addresses;

import com.google.android.gms.maps.model.LatLng;

import kotlin.jvm.functions.Function0;

import ro.ixnenia.bringo.addresses.data.AddressBoImpl;

/**
 * Creates an otherwise empty address located at the given coordinates.
 */
public final class LatLngAddressFactory implements Function0 {
    /**
     * Fixed at construction, so every address this factory creates shares these coordinates.
     */
    public final LatLng latLng;

    public LatLngAddressFactory(LatLng latLng) {
        this.latLng = latLng;
    }

    @Override
    public final Object invoke() {
        return new AddressBoImpl(null, null, latLng.latitude, latLng.longitude, "", "",
                "", "", "", "", "", "",
            "", "", "", "", false,
            null, null, null, null, false);
    }

}
