package app.stores.data

import kotlinx.coroutines.flow.first
import app.resource.Result
import app.store.mapper.StoreGroup
import coordinates.normalizeCoordinate

/**
 * Waits for the first known coordinates and reloads the stores kept in [StoresRepository.cache],
 * unless the cache already holds stores for the same rounded coordinates that are less than
 * an hour old.
 */
internal class RefreshStoresIfStaleCoroutine(
    private val repository: StoresRepository
) {
    suspend operator fun invoke() {
        val coordinatesFlow = repository.addressesInteractor.getCoordinatesFlow()
        // The reload runs inside the predicate, so it happens at most once, and collection stops
        // at the first result that is not loading.
        coordinatesFlow.first { result ->
            // Keep waiting while the coordinates are still loading
            if (result is Result.Loading<*>) {
                return@first false
            }
            // Missing coordinates end the wait without touching the cache.
            val coords = result.data ?: return@first true
            val lat = coords.first
            val lon = coords.second

            val cached = repository.cache.value
            // 3_600_000 ms is one hour, so a cache exactly one hour old already counts as stale.
            val isStale = normalizeCoordinate(cached.latitude) != normalizeCoordinate(lat) ||
                    normalizeCoordinate(cached.longitude) != normalizeCoordinate(lon) ||
                    cached.timestamp + 3_600_000L <= System.currentTimeMillis()

            if (isStale) {
                val remote = repository.remoteDataSource
                val roundedLat = normalizeCoordinate(lat)
                val roundedLon = normalizeCoordinate(lon)
                val response = remote.networkRequestExecutor.execute(
                    FetchStoresWithTypes(remote, roundedLat, roundedLon),
                    GroupStoresByTypeMapper(remote)
                )
                // A failed request is cached without a fresh timestamp, so a later call loads the
                // stores again; an area without stores (no data either) is cached as such.
                val typeList = response.data as List<StoreGroup>?

                val storesList = typeList?.flatMap { it.stores }
                val newCache = StoresRepository.CachedStoresResponse(
                    typeList = typeList,
                    storesList = storesList,
                    timestamp = if (response is Result.ResultError<*>) 0L else System.currentTimeMillis(),
                    latitude = normalizeCoordinate(lat),
                    longitude = normalizeCoordinate(lon)
                )
                repository.cache.value = newCache
            }
            true
        }
    }
}
