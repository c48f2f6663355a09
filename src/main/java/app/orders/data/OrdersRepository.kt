/*
 * Serves order data from the remote data source, and handles alerts through the local alerts
 * dependencies. Most calls share one shape: networkRequestExecutor.execute receives a request
 * block, which adds the current language's name via language(), and a block mapping the response
 * to the result. fetchFirstStore and fetchCombined inspect Result variants themselves instead.
 * They turn an empty list into a 404 error and reconcile two parallel fetches.
 */
package app.orders.data

import app.core.errors.ErrorInfo
import app.orders.mapping.OrderBo
import app.resource.AppDispatchers
import app.resource.Result
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import ro.ixnenia.bringo.orders.data.ClearDisplayedAlertsCoroutine
import ro.ixnenia.bringo.orders.data.online_payment.RegisteredOnlinePaymentDto

class OrdersRepository(
    val remoteDataSource: OrdersRemoteDataSource,
    val localDataSource: AlertsDependencies,
    dispatchers: AppDispatchers,
) {

    /**
     * Loading maps to a loading result and errors pass through. On success the first embedded item
     * is returned; null data, a missing embedded list or an empty list all give an Http(404)
     * error.
     */
    suspend fun fetchFirstStore(query: String): Result<OrderBo?> {
        return when (val result = remoteDataSource.fetchOrderList(query)) {
            is Result.Loading -> Result.loading(null)
            is Result.AddressResultSuccess -> {
                result.data
                    ?.getEmbedded()?.items
                    ?.takeIf { it.isNotEmpty() }
                    ?.firstOrNull()
                    ?.let { Result.AddressResultSuccess(it) }
                    ?: ErrorInfo.Network.Http(404).run { Result.error(this) }
            }
            is Result.ResultError -> Result.error(result.error)
        }
    }

    /**
     * The remote sync starts on scope at once, and without refresh only its result is returned.
     * With refresh, SyncOrderLambda runs concurrently and awaitAll waits for both, throwing if
     * either one throws.
     */
    suspend fun fetchCombined(storeId: Long, scope: CoroutineScope, refresh: Boolean): Result<OrderBo?> {
        val remote = scope.async { remoteDataSource.syncOrderResource(storeId) }
        if (!refresh) {
            return remote.await()
        }

        val local = scope.async { with(SyncOrderLambda(this@OrdersRepository, storeId)) { invoke() } }
        val (remoteResult, localResult) = awaitAll(remote, local)
        // Prefer whichever side succeeded; merge when both did.
        return when {
            remoteResult is Result.AddressResultSuccess<*> && localResult is Result.ResultError<*> -> remoteResult
            remoteResult is Result.ResultError<*> && localResult is Result.AddressResultSuccess<*> -> localResult
            // When both succeed, remote data is merged with local data; null remote data skips the
            // merge and yields a success holding null. Every other case, including both failing or
            // one side still Loading, returns the remote result.
            remoteResult is Result.AddressResultSuccess<*> && localResult is Result.AddressResultSuccess<*> -> Result.AddressResultSuccess(remoteResult.data?.mergeWith(localResult.data))
            else -> remoteResult
        }
    }

    /** Forgets the service-user alerts displayed before the cutoff time (epoch milliseconds). */
    suspend fun clearDisplayedAlerts(cutoffTime: Long?): Unit? =
        ClearDisplayedAlertsCoroutine(cutoffTime, localDataSource).invoke()

    private suspend fun language(): String =
        remoteDataSource.languagesInteractor.getCurrentLanguage().languageName

    /** Registers the order's online payment; the answer carries the payment page to open. */
    suspend fun registerOnlinePayment(orderId: Long): Result<String?> =
        remoteDataSource.networkRequestExecutor.execute(
            { remoteDataSource.apiService.registerOnlinePayment(language(), orderId) },
            { it?.paymentUrl },
        )

    /** Puts the order's products in a cart again; the result is that cart. */
    suspend fun orderReorder(orderId: Long): Result<OrderBo> =
        remoteDataSource.networkRequestExecutor.execute(
            { remoteDataSource.apiService.reorder(language(), orderId) },
            { dto -> remoteDataSource.orderMapper.map(dto!!) },
        )

    /**
     * Posts a review; the mapping block discards the response, so a success carries only Unit.
     */
    suspend fun rateOrder(orderId: Long, stars: Int, comment: String, nickname: String): Result<Unit> =
        remoteDataSource.networkRequestExecutor.execute(
            { remoteDataSource.apiService.postReview(language(), orderId, stars, comment, nickname) },
            { },
        )

    /** Has the server e-mail the order's invoice to the customer. */
    suspend fun downloadInvoice(orderId: Long): Result<Unit> =
        remoteDataSource.networkRequestExecutor.execute(
            { remoteDataSource.apiService.sendOrderEmail(language(), orderId) },
            { },
        )
}
