/*
 * Serves nearby stores, store groups and single stores. It answers from the cached response when
 * the requested coordinates match the cached ones after normalization, and fetches through the
 * request executor otherwise. Two flows combine the cache with the address coordinates, ask for a
 * background staleness refresh, and emit the cached lists. A refresh is started only when no
 * earlier refresh job is still active.
 */
package app.stores.data

import com.squareup.moshi.Moshi
import app.addresses.AddressesInteractor
import app.resource.AppDispatchers
import app.resource.Result
import app.core.errors.ErrorSource
import app.store.mapper.StoreGroup
import coordinates.normalizeCoordinate
import kotlinx.coroutines.Job
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import org.json.JSONObject
import store.Store
import store.StoreMapper
import ro.ixnenia.bringo.stores.data.store.StoreDto

class StoresRepository(
    val remoteDataSource: StoresRemoteDataSource,
    private val storeMapper: StoreMapper,
    private val moshi: Moshi,
    val addressesInteractor: AddressesInteractor,
    private val dispatchers: AppDispatchers,
) {

    /**
     * With the defaults, both lists are null and the coordinates are 0.0. Any request whose
     * normalized coordinates differ from normalized 0.0 therefore goes to the network.
     */
    data class CachedStoresResponse(
        val typeList: List<StoreGroup>? = null,
        val storesList: List<Store>? = null,
        val timestamp: Long = 0L,
        val latitude: Double = 0.0,
        val longitude: Double = 0.0,
    )

    /**
     * Holds the last launched refresh, so a new one is not started while it is still active.
     */
    private var refreshJob: Job? = null

    val cache = MutableStateFlow(CachedStoresResponse())

    /**
     * The lambda ignores the combined cache value and reads cache.value. No refresh is requested
     * while the coordinates are Result.Loading. When both flows are collected, one change can
     * request a refresh twice, and the active-job guard discards the second request.
     */
    val currentlyAvailableStoresList = combine(cache, addressesInteractor.getCoordinatesFlow()) { _, coordinates ->
        if (coordinates !is Result.Loading<*>) {
            refreshCurrentStoresIfStale()
        }
        cache.value.storesList
    }

    val currentlyAvailableTypesList = combine(cache, addressesInteractor.getCoordinatesFlow()) { _, coordinates ->
        if (coordinates !is Result.Loading<*>) {
            refreshCurrentStoresIfStale()
        }
        cache.value.typeList
    }


    suspend fun getStoreById(
        storeSlug: String,
        lat: Double?,
        lng: Double?,
    ): Result<Store?> {
        val normalizedLat = lat?.let { normalizeCoordinate(it) }
        val normalizedLng = lng?.let { normalizeCoordinate(it) }
        val lastFetchedCache = cache.value

        // without coordinates the cached list is searched first
        if (lat != null && lng != null && (normalizeCoordinate(lastFetchedCache.latitude) != normalizedLat
                || normalizeCoordinate(lastFetchedCache.longitude) != normalizedLng)
        ) {
            // This branch runs only when both coordinates are given and at least one of them
            // differs from the cache after normalization. The store is then fetched by slug
            // instead of being searched for in a list meant for another place.
            return remoteDataSource.networkRequestExecutor.execute(
                {
                    getStoreDetailsContinuation(remoteDataSource.apiService, remoteDataSource.languagesInteractor,
                        normalizedLat, normalizedLng, storeSlug)
                },
                { dto: StoreDto? -> getStoreDetailsMapper(dto, remoteDataSource.storesMapper) }
            )
        }

        // This is reached when a coordinate is missing or both match the cache. If the list is
        // null or no slug matches, the code falls through to the same network request, passing
        // null for any missing coordinate.
        val cachedStore = lastFetchedCache.storesList?.find { it.slug == storeSlug }
        if (cachedStore != null) {
            return Result.AddressResultSuccess(cachedStore)

        } else return remoteDataSource.networkRequestExecutor.execute(
            {
                getStoreDetailsContinuation(remoteDataSource.apiService, remoteDataSource.languagesInteractor,
                    normalizedLat, normalizedLng, storeSlug)
            },
            { dto: StoreDto? -> getStoreDetailsMapper(dto, remoteDataSource.storesMapper) }
        )


    }

    /**
     * get [Store]s from [StoreDto] [JSONObject]
     */
    suspend fun parseStore(
        jsonStore: JSONObject
    ): Result<Store> {
        // The JSONObject is turned back into text for Moshi. A parse exception or a null result
        // both become a LocalStorage error.
        val store = try {
            moshi.adapter(StoreDto::class.java).fromJson(jsonStore.toString())
        } catch (e: Throwable) {
            return Result.ResultError(ErrorSource.LocalStorage())
        } ?: return Result.ResultError(ErrorSource.LocalStorage())

        return Result.AddressResultSuccess(storeMapper.map(store))
    }

    suspend fun getTypesNearby(latitude: Double, longitude: Double): Result<List<StoreGroup>?> {
        val lastFetchedCache = cache.value

        if (normalizeCoordinate(lastFetchedCache.latitude) != normalizeCoordinate(latitude)
            || normalizeCoordinate(lastFetchedCache.longitude) != normalizeCoordinate(longitude)
        ) {
            // On a coordinate mismatch, the executor runs the one-page fetch and then the grouping
            // mapper. The cache itself is not read here.
            return remoteDataSource.networkRequestExecutor.execute(
                FetchStoresWithTypes(
                    remoteDataSource,
                    normalizeCoordinate(latitude),
                    normalizeCoordinate(longitude)
                ),
                GroupStoresByTypeMapper(remoteDataSource)
            )
        }

        // The coordinates match, so a background refresh is requested and the current cached
        // groups are returned at once, without waiting for it.
        refreshCurrentStoresIfStale()
        return Result.AddressResultSuccess(cache.value.typeList)
    }

    suspend fun getStoresNearby(latitude: Double, longitude: Double): Result<List<Store>?> {
        val lastFetchedCache = cache.value

        if (normalizeCoordinate(lastFetchedCache.latitude) != normalizeCoordinate(latitude)
            || normalizeCoordinate(lastFetchedCache.longitude) != normalizeCoordinate(longitude)
        ) {
            return remoteDataSource.networkRequestExecutor.execute(
                {
                    getStoresContinuation(remoteDataSource.apiService, remoteDataSource.languagesInteractor,
                        normalizeCoordinate(latitude), normalizeCoordinate(longitude))
                },
                { stores: List<StoreDto>? -> getStoresMapper(stores, remoteDataSource.storesMapper) }
            )
        }

        refreshCurrentStoresIfStale()
        return Result.AddressResultSuccess(cache.value.storesList)
    }

    private fun refreshCurrentStoresIfStale() {
        if (refreshJob?.isActive == true) {
            println("storesRepository: refreshCurrentStoresIfStale request discarded, job already running")
            return
        }

        // Each refresh is launched in a new scope on the io dispatcher, so nothing in this class
        // cancels it. The job is kept for the guard above.
        refreshJob = CoroutineScope(dispatchers.io).launch { RefreshStoresIfStaleCoroutine(this@StoresRepository)() }
    }
}
