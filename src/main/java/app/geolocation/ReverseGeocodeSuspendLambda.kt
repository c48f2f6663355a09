package app.geolocation

import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import app.core.errors.ErrorInfo
import app.resource.Result
import app.utils.roundCoordinate
import addresses.ProcessState2
import ro.ixnenia.bringo.addresses.data.AddressBo

/**
 * Reverse geocodes [location] and emits the address on [GeocodingService.reverseRequests].
 * When no address is found, error 78004 is emitted and the address from [fallback] is used.
 */
internal suspend fun reverseGeocodeSuspendLambda(
    flowSession: GeocodingService,
    location: LatLng,
    transform: (AddressBo?) -> AddressBo?,
    source: ProcessState2,
    fallback: () -> AddressBo?,
) {
        val progress = flowSession.addressCacheKeys
        val addressSink = flowSession.reverseRequests
        val errorSink = flowSession.errorEvents
        val cache = flowSession.addressCache
        progress.start()
        // Cache key with rounded coordinates
        val latLng = LatLng(location.latitude.roundCoordinate(), location.longitude.roundCoordinate())
        // First check the cache if it already contains the address for the given coords
        // If not, check for one if there's an available connection
        // Otherwise emit no address
        var address: AddressBo? = cache.get(latLng)
        if (address == null) {
            if (!flowSession.connectivityMonitor.isAvailable()) {
                addressSink.emit(null)
                // Stop progress before the early return so every start is paired with a stop. This
                // path emits null without the error or the fallback.
                progress.stop()
                return
            }
            // The lookup runs on the IO dispatcher with the exact location. The cache uses the
            // rounded key.
            val response = withContext(flowSession.dispatchers.io) {
                flowSession.findAddressAt(location)
            }
            // Use the fallback geocoding when the lookup failed or found nothing
            val result = when (response) {
                is Result.AddressResultSuccess<*> -> {
                    val data = response.data
                    // A success with null or empty data counts as a miss and goes to the fallback
                    // geocoding.
                    if (data == null || data is List<*> && data.isEmpty()) {
                        flowSession.reverseGeocodeFallback(location)
                    } else {
                        Result.AddressResultSuccess(data)
                    }
                }
                else -> flowSession.reverseGeocodeFallback(location)
            }
            // Data that is not null must be an AddressBo, or this cast throws.
            val found = (result as? Result.AddressResultSuccess<*>)?.data as AddressBo?
            val localized = if (found == null) {
                null
            } else {
                found.localized(flowSession.languages.currentLanguage().locale)
            }
            val transformed = transform(localized)
            // The zone is stamped with source before caching, so cache hits keep the source of
            // their first lookup.
            transformed?.zone = source
            // Only non-null results are cached, so a miss is retried on the next call.
            if (transformed != null) {
                cache.put(latLng, transformed)
            }
            address = transformed
        } else {
            // Cache hit: wait briefly before emitting
            delay(200)
        }

        val value: Any? = address
        if (value == null || value is List<*> && value.isEmpty()) {
            // The error is emitted before the fallback is tried, so it is sent even when the
            // fallback supplies an address.
            errorSink.emit(
                ErrorInfo.ResultError(78004, null)
            )
        }
        if (address == null) {
            // The fallback address is emitted but never cached.
            address = fallback()
        }
        addressSink.emit(address)
        progress.stop()
}
