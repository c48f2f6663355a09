/*
 * Streams a store's details for a slug and coordinates on the io dispatcher. It first emits
 * Loading, carrying the last fetched store when it belongs to the same slug, and then emits the
 * repository's result. The slug and store persist on the instance between calls.
 */
package app.stores.domain

import app.resource.AppDispatchers
import app.resource.Result
import app.stores.data.StoresRepository
import app.usecase.SubjectUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import store.Store

class StoreDetailsUseCase(
    private val storesRepository: StoresRepository,
    private val dispatchers: AppDispatchers
) : SubjectUseCase<StoreDetailsUseCase.Params, Result<Store?>>() {

    override fun buildFlow(params: Params): Flow<Result<Store?>> = flow {
        // The cached store is only reused for the same slug; otherwise a null cached value is emitted
        emit(Result.Loading(cachedStore.takeIf { it?.first == params.storeSlug }?.second))

        val result = with(params) { storesRepository.getStoreById(storeSlug, latitude, longitude) }
        // The result's data replaces the previous cache entry even when it is null, so the next
        // Loading for this slug carries null.
        cachedStore = params.storeSlug to result.data
        emit(result)
    }.flowOn(dispatchers.io)

    data class Params(val storeSlug: String, val latitude: Double?, val longitude: Double?)

    private var cachedStore: Pair<String, Store?>? = null
}
