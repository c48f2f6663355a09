package app.geolocation

import addresses.AddressMapper
import android.location.Geocoder
import app.core.errors.ErrorInfo
import app.play.services.checkPlayServices
import app.resource.Result
import ro.ixnenia.bringo.addresses.data.AddressBo

/**
 * Converteste un sir de adresa intr-o lista de candidati [AddressBo] folosind [android.location.Geocoder]
 * (cel mult 5 rezultate).
 *
 * Verifica in ordine:
 * 1. Prezenta Geocoder pe dispozitiv si disponibilitatea serviciilor Play → eroare 78002 daca lipsesc.
 * 2. Codificarea efectiva → eroare 78003 la [kotlin.Throwable]; un raspuns null devine lista goala.
 *
 * Lista poate fi goala (fara exceptie) — chematorul trebuie sa verifice explicit.
 */
internal class GeocodeAddressStringCoroutine(
    private val service: GeolocationService,
    private val addressString: String,
) {
    suspend operator fun invoke(): Result<List<AddressBo>> {
        // Short-circuits, so Play Services are checked only when a Geocoder is present.
        if (!Geocoder.isPresent() || !service.context.checkPlayServices()) {
            return Result.error(ErrorInfo(code = 78002))
        }
        val addresses = try {
            // A null answer becomes an empty list; at most 5 candidates are requested.
            service.geocoder.getFromLocationName(addressString, 5) ?: emptyList()
        } catch (e: Throwable) {
            return Result.error(ErrorInfo(code = 78003, detail = e.message))
        }
        if (addresses != null) {
            // Null entries are dropped and each address is mapped to a DTO, then to AddressBo, so
            // the list may be empty.
            val results = addresses.filterNotNull().map {
                val addressDto = AddressMapper.toAddressDto(it)
                service.addressDtoAddressBoMapper.map(addressDto)
            }
            return Result.success(results)
        }
        return Result.error(ErrorInfo(code = 78004))
    }
}
