/*
 * Coroutine continuation for the suspending map call of GeocodingResultDtoAddressMapper: it keeps
 * that call's state between suspensions and re-enters map when resumed.
 */
package maps.geocoding;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import app.geocode.GeocodeResult;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(
   c = "ro.ixnenia.bringo.google.maps.data.geocoding.GeocodingResultDtoAddressMapper",
   f = "GeocodingResultDtoAddressMapper.kt",
   l = {15},
   m = "map",
   v = 1
)
public final class GeocodingAddressMapperContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final GeocodingResultDtoAddressMapper mapper;
   // Holds a value kept across the suspension point for use after map resumes.
   public GeocodeResult geocodeResult;

   public GeocodingAddressMapperContinuation(GeocodingResultDtoAddressMapper mapper, ContinuationImpl $completion) {
      super($completion);
      this.mapper = mapper;
   }

   @Override
   public final Object invokeSuspend(@NotNull Object $result) {
      this.result = $result;
      // Mark the call as resuming the suspended map.
      this.label |= -2147483648;
      // map is re-entered with this continuation and a null first argument; the resumed call
      // relies on the state kept in this continuation rather than on that parameter.
      return this.mapper.map(null, this);
   }
}
