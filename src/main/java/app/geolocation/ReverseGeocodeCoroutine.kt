/*
 * Turns one coordinate into an AddressBo using the service's Geocoder and mapper, failing with
 * 78002 without a Geocoder or Play Services, 78003 when the lookup throws, and 78004 when nothing
 * is found.
 */
package app.geolocation

import addresses.AddressMapper
import android.location.Geocoder
import app.core.errors.AppError
import app.play.services.checkPlayServices
import app.resource.Result
import com.google.android.gms.maps.model.LatLng
import ro.ixnenia.bringo.addresses.data.AddressBo

internal class ReverseGeocodeCoroutine(
    private val context: GeolocationService,
    private val geocoderHolder: GeolocationService,
    private val latLng: LatLng
) {
    suspend fun run(): Result<AddressBo> {
        if (!Geocoder.isPresent() || !context.context.checkPlayServices())
            return Result.error(AppError.ErrorInfo(78002, null))

        // Asks for at most one result; a null list becomes empty, so it ends at 78004 rather than
        // 78003.
        val addresses = runCatching {
            geocoderHolder.geocoder
                .getFromLocation(latLng.latitude, latLng.longitude, 1)
                ?: listOf()
        }
        addresses.exceptionOrNull()
            ?.let{
                // Returns from run at once, carrying the exception's message.
                return Result.error(AppError.ErrorInfo(78003, it.message))
            }

        val dto: Result<AddressBo> = addresses.getOrNull()
            ?.filterNotNull()
            ?.map {
                // Each platform Address is converted to a DTO, then mapped to the business object.
                geocoderHolder.addressDtoAddressBoMapper.map(
                    AddressMapper.toAddressDto(it)
                )
            }
            ?.firstOrNull()?.let{
                Result.Success(it)
            }?: Result.error(AppError.ErrorInfo(78004, null))

        return dto
    }

}
