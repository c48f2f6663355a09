package app.stores.data

import kotlinx.coroutines.flow.first
import app.resource.Result
import storemodel.StoreGroupResult
import util.toMicro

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
            val isStale = toMicro(cached.latitude) != toMicro(lat) ||
                    toMicro(cached.longitude) != toMicro(lon) ||
                    cached.timestamp + 3_600_000L <= System.currentTimeMillis()

            if (isStale) {
                val remote = repository.remoteDataSource
                val roundedLat = toMicro(lat)
                val roundedLon = toMicro(lon)
                val response = remote.apiCaller.call(
                    { remote.api.getStoreGroups(roundedLat, roundedLon) },
                    { remote.mapStoreGroups(it) }
                )
                // If the response has no data, null lists are still cached with a fresh timestamp,
                // so the same coordinates are not reloaded for an hour.
                val typeList = response.data as List<StoreGroupResult>?

                val storesList = typeList?.flatMap { it.stores }
                val newCache = StoresRepository.CachedStoresResponse(
                    typeList = typeList,
                    storesList = storesList,
                    timestamp = System.currentTimeMillis(),
                    latitude = toMicro(lat),
                    longitude = toMicro(lon)
                )
                repository.cache.value = newCache
            }
            true
        }
    }
}
