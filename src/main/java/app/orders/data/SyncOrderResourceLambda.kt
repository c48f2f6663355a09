/*
 * Fetches one sales order through the remote data source's request executor and returns its
 * Result. The request comes from SalesOrderFetcher, and SalesOrderFetcher2 sits in the argument
 * slot that SyncOrderLambda uses for handling the response body.
 */
package app.orders.data

import app.orders.mapping.OrderBo
import app.resource.Result
import kotlinx.coroutines.CoroutineScope

class `SyncOrderResourceLambda`(
    private val `$repository`: OrdersRepository,
    private val `$orderId`: Long
) {
    public suspend operator fun CoroutineScope.invoke(): Result<OrderBo?> =
        `$repository`.remoteDataSource.networkRequestExecutor.execute(
            SalesOrderFetcher(`$repository`.remoteDataSource, `$orderId`),
            SalesOrderFetcher2(`$repository`.remoteDataSource)
        )
}
