/*
 * Turns a non-null ApiStatus into a GoogleMapsApiErrorImpl error object.
 */
package app.geocode;

import org.jetbrains.annotations.NotNull;

import ro.ixnenia.bringo.google.maps.data.GoogleMapsApiErrorImpl;

public interface GeocodeErrorMapper {

  GoogleMapsApiErrorImpl toError(@NotNull ApiStatus status);

}
