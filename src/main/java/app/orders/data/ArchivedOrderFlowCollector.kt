/*
 * A flow step that first emits a loading result with no data, then runs the archived-order request
 * through the data source's request executor and emits whatever result the executor returns.
 */
package app.orders.data

import app.orders.mapping.OrderBo
import app.resource.Result
import kotlinx.coroutines.flow.FlowCollector

internal class ArchivedOrderFlowCollector(
    private val repository: OrdersRepository,
    private val orderId: Long,
) {
    suspend operator fun FlowCollector<Result<OrderBo?>>.invoke(): Unit = with(repository) {
        emit(Result.loading(null))
        val result = remoteDataSource.networkRequestExecutor.execute(
            GetArchivedOrderLambda(remoteDataSource, orderId),
            ArchivedOrderFetcher(dataSource = remoteDataSource)
        )
        emit(result)
    }
}
