package app.orders.data

import account.auth.loading
import app.core.errors.ErrorInfo
import app.orders.mapping.OrderBo
import app.resource.AppDispatchers
import app.resource.Result
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

internal class OrdersRepository(
    private val remoteDataSource: OrdersRemoteDataSource,
    private val localDataSource: AlertsDependencies,
    dispatchers: AppDispatchers,
) {

    /**
     * A missing or empty item list becomes an HTTP 404 network error instead of a success with
     * null.
     */
    suspend fun fetchFirstStore(query: String): Result<OrderBo?> {
        return when (val result = remoteDataSource.fetchOrderList(query)) {
            is Result.Loading -> Result.loading(null)
            is Result.AddressResultSuccess -> {
                result.data
                    ?.items
                    ?.takeIf { it.isNotEmpty() }
                    ?.firstOrNull()
                    ?.let { Result.AddressResultSuccess(it) }
                    ?: ErrorInfo.Network.Http(404).run { Result.error(this) }
            }
            is Result.ResultError -> Result.error(result.error)
        }
    }

    /**
     * The remote sync always starts; the local sync starts only when refresh is true.
     */
    suspend fun fetchCombined(storeId: Long, scope: CoroutineScope, refresh: Boolean): Result<OrderBo?> {
        val remote = scope.async { remoteDataSource.syncOrderResource(storeId) }
        if (!refresh) {
            // Without refresh, the remote result is returned unchanged and local data is not
            // consulted.
            return remote.await()
        }

        val local = scope.async { localDataSource.syncOrder(storeId) }
        // Both syncs run concurrently; awaitAll fails if either of them throws.
        val (remoteResult, localResult) = awaitAll(remote, local)
        // Prefer whichever side succeeded; merge when both did.
        return when {
            remoteResult is Result.AddressResultSuccess && localResult is Result.ResultError -> remoteResult
            remoteResult is Result.ResultError && localResult is Result.AddressResultSuccess -> localResult
            // Remote data is the merge base, so null remote data gives null. Any other
            // combination, including both failing, returns remoteResult.
            remoteResult is Result.AddressResultSuccess && localResult is Result.AddressResultSuccess -> Result.AddressResultSuccess(remoteResult.data?.mergeWith(localResult.data))
            else -> remoteResult
        }
    }

}
