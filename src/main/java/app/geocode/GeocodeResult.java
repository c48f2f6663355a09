/*
 * Exposes a result's AddressComponent list together with its geometry, which is never null.
 */
package app.geocode;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import address.AddressComponent;
import ro.ixnenia.bringo.google.maps.data.geocoding.GeometryImpl;

public interface GeocodeResult {

  List<AddressComponent> getResults();

  @NotNull
  GeometryImpl getGeometry();
}
