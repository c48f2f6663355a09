package app.stores.domain

import app.resource.AppDispatchers
import app.resource.Result
import app.store.mapper.StoreGroup
import app.stores.data.StoresRepository
import app.usecase.SubjectUseCase
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class StoresFlowUseCase(
    private val storesRepository: StoresRepository,
    private val dispatchers: AppDispatchers
) : SubjectUseCase<StoresFlowUseCase.Params, Result<List<StoreGroup>?>>() {

    override fun buildFlow(params: Params) = flow {
        // No Cached value is emitted when nothing is held, so the first emission may be the fresh
        // result.
        cachedStores?.let { emit(Result.Loading(it)) }

        // The repository result is emitted as returned, whether or not it succeeded.
        emit(with(params) { storesRepository.getTypesNearby(latitude, longitude) })
    }
        .flowOn(dispatchers.io)

    data class Params(val latitude: Double, val longitude: Double) {
        // The refresh flag is never set for this use case
        override fun toString(): String = "Params(latitude=$latitude, longitude=$longitude, refresh=null)"
    }

    /**
     * Read by buildFlow and emitted as Result.Loading when not null.
     */
    private var cachedStores: List<StoreGroup>? = null
}
