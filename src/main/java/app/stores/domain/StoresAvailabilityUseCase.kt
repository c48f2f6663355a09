/*
 * Reports on the io dispatcher whether any store lies near the coordinates, optionally narrowed to
 * a single store id.
 */
package app.stores.domain

import app.resource.AppDispatchers
import app.stores.data.StoresRepository
import app.usecase.UseCase
import kotlinx.coroutines.withContext

class StoresAvailabilityUseCase(
    private val storesRepository: StoresRepository,
    private val dispatchers: AppDispatchers
) : UseCase<StoresAvailabilityUseCase.Params, Boolean>() {

    data class Params(
        val latitude: Double,
        val longitude: Double,
        val storeId: Long?
    )

    override suspend fun doWork(params: Params): Boolean = withContext(dispatchers.io) {
        with(params) {
            // A null storeId keeps every store, and null data or an empty filtered list both give
            // false; for example, id 7 with nearby ids 3 and 9 gives false.
            !storesRepository.getStoresNearby(latitude, longitude).data
                ?.filter { storeId == null || it.id == storeId }
                .isNullOrEmpty()
        }
    }
}
