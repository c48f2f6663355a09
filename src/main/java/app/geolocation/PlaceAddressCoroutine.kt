package app.geolocation

import app.core.errors.ErrorInfo
import app.resource.Result
import kotlinx.coroutines.delay
import ro.ixnenia.bringo.addresses.data.AddressBo

private const val AUTOCOMPLETE_DEBOUNCER = 200L
/**
 * Caută adrese care corespund textului partial/poi, in contextul unei tari.
 *
 * Ordine efecte:
 * 1. loadingState.show().
 * 2. Cache hit → delay(200ms) → rezultatul din cache.
 * 3. Cache miss + offline → emite null pe resultRequests si se opreste.
 * 4. Cache miss + online → searchAddresses() → localizare → cache put daca exista rezultat.
 * 5. Rezultat null sau gol → emite eroarea 78004 pe errorRequests.
 * 6. Emite rezultatul pe resultRequests, apoi loadingState.hide().
 */
internal class PlaceAddressCoroutine(
    private val service: GeolocationService,
    private val address: String,
    private val countryCode: String
) {
    suspend operator fun invoke() {
        // Shown for the whole call; every exit below must hide it.
        service.loadingState.show()
        try {
        var results: List<AddressBo>? = service.filterListCache[address]
        if (results != null) {
            // Cache hits still wait 200 ms before emitting, with loading shown.
            delay(AUTOCOMPLETE_DEBOUNCER)
        } else {
            if (!service.connectivityMonitor.isNetworkAvailable()) {
                // Offline emits null, without error 78004, and caches nothing.
                service.resultRequests.emit(null)
                service.loadingState.hide()
                return
            }

            val resultsResult = service.searchAddresses(address, countryCode)

            results = ((resultsResult as? Result.Success<*>)?.data as? List<AddressBo>)
                ?.map { it.localized(service.languages2.getAppLanguage().locale) }
                ?.map { it.apply { details = null } }
            // Empty lists are cached too, so a repeat query skips the search and reports 78004
            // again.
            results?.let { service.filterListCache.put(address, results) }
        }
        // Null and empty both raise 78004; the result is still emitted afterwards.
        if (results?.isEmpty() ?: true)
            service.errorRequests.emit(ErrorInfo(code = 78004))
        service.resultRequests.emit(results)
        service.loadingState.hide()
        } catch (e: Throwable) {
            service.loadingState.hide()
            throw e
        }
    }
}
