/*
 * Resolves a text query to addresses, serving repeats from addressListCache and otherwise
 * geocoding on the IO dispatcher with a deliverable-address fallback. The result, or null when
 * offline, is emitted on geocodeRequests between show() and hide().
 */
package app.geolocation

import app.core.errors.ErrorInfo
import app.resource.Result
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import ro.ixnenia.bringo.addresses.data.AddressBo

internal class GeocodeCoroutine(
    private val service: GeolocationService,
    private val query : String
) {
    suspend fun run(){
        service.run {
            // Every exit below must reach a matching hide(), including the offline return.
            loadingState.show()
            val cachedValue = addressListCache[query]
            if(cachedValue != null) {// cached
                // A cache hit still waits 200 ms, and connectivity is checked only on a cache
                // miss.
                delay(200L)
            }else if(!connectivityMonitor.isNetworkAvailable()){
                geocodeRequests.emit(null)
                loadingState.hide()
                return@run
            }
            val addresses = cachedValue ?: run {
                val dto = withContext(dispatchers.io) {
                    GeocodeAddressStringCoroutine(service, query)()
                }
                // A non-Success result or null data leaves found null, which takes the fallback
                // just as an empty list does.
                val found = (dto as? Result.Success<*>)?.data
                // fall back when the geocoder finds nothing
                val response = if(found == null || (found as? List<*>)?.isEmpty() == true){
                    findDeliverableAddresses(query)
                }else Result.Success(found)
                @Suppress("UNCHECKED_CAST")
                ((response as? Result.Success<*>)?.data as List<AddressBo>?)?.map {
                    it.withLocale(languagesInteractor.getCurrentLanguage().locale)
                }?.onEach { it.setSource(null) }
                    ?.also { addressListCache.put(query, it) }
            }
            // Null and empty both raise 78004, and the value is still emitted afterwards.
            if(addresses.isNullOrEmpty()){
                errors.emit(ErrorInfo.Message(78004))
            }
            geocodeRequests.emit(addresses)
            loadingState.hide()
        }
    }
}
