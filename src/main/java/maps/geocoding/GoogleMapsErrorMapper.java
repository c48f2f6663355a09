/*
 * Maps an API status to a GoogleMapsApiErrorImpl built from its status and label, and the
 * suspending map entry point delegates to toError.
 */
package maps.geocoding;

import kotlin.coroutines.Continuation;
import app.geocode.ApiStatus;
import app.geocode.GeocodeErrorMapper;
import mapper.list.Mapper;

import org.jetbrains.annotations.NotNull;

import ro.ixnenia.bringo.google.maps.data.GoogleMapsApiErrorImpl;
import ro.ixnenia.core.network.google.maps.data.GoogleMapsApiError;

public final class GoogleMapsErrorMapper implements Mapper<ApiStatus<?>, GoogleMapsApiError>, GeocodeErrorMapper {

    @Override
    public final GoogleMapsApiErrorImpl toError(@NotNull ApiStatus item) {
        return new GoogleMapsApiErrorImpl(item.getStatus(), item.getLabel());
    }

    @Override
    public final Object map(ApiStatus<?> item, Continuation<? super GoogleMapsApiError> continuation) {
        return toError((ApiStatus<?>) item);
    }
}
