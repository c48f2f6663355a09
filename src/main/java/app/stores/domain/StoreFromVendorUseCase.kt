/*
 * Finds the nearby store whose vendor code matches the given one, ignoring case, by listing stores
 * near the coordinates on the io dispatcher.
 */
package app.stores.domain

import app.resource.AppDispatchers
import app.stores.data.StoresRepository
import app.usecase.UseCase
import store.Store
import kotlinx.coroutines.withContext

class StoreFromVendorUseCase(
    private val storesRepository: StoresRepository,
    private val dispatchers: AppDispatchers
) : UseCase<StoreFromVendorUseCase.Params, Store?>() {

    data class Params(val latitude: Double, val longitude: Double, val vendorCode: String)

    override suspend fun doWork(params: Params): Store? = withContext(dispatchers.io) {
        with(params) {
            // Gives null when the result has no data or nothing matches; with several matches, the
            // first in list order wins.
            storesRepository.getStoresNearby(this.latitude, this.longitude).data
                ?.firstOrNull { it.vendorCode.equals(vendorCode, ignoreCase = true) }
        }
    }
}
