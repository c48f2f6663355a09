/*
 * Returns the stores near the given coordinates, fetched through the repository on the io
 * dispatcher, as a list that is never null.
 */
package app.stores.domain

import app.resource.AppDispatchers
import app.stores.data.StoresRepository
import app.usecase.UseCase
import store.Store
import kotlinx.coroutines.withContext

class StoresListUseCase(
    private val storesRepository: StoresRepository,
    private val dispatchers: AppDispatchers
) : UseCase<StoresListUseCase.Params, List<Store>>() {

    data class Params(val latitude: Double, val longitude: Double) {
        // The store id is never set for this use case
        override fun toString(): String = "Params(latitude=$latitude, longitude=$longitude, storeId=null)"
    }

    override suspend fun doWork(params: Params): List<Store> = withContext(dispatchers.io) {
        with(params) {
            // orEmpty turns missing data into an empty list, so an empty return may mean either no
            // nearby stores or a result that carried no data.
            storesRepository.getStoresNearby(latitude, longitude).data.orEmpty()
        }
    }
}
