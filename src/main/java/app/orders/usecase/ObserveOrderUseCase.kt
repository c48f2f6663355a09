/*
 * Builds a flow with the result of loading one order. The isArchived flag picks an
 * ArchivedOrderFlowCollector or an OrderLoader for the given orderId, and flowOn puts the whole
 * flow on the IO dispatcher.
 */
package app.orders.usecase

import app.orders.data.ArchivedOrderFlowCollector
import app.orders.data.OrderLoader
import app.orders.data.OrdersRepository
import app.orders.mapping.OrderBo
import app.resource.AppDispatchers
import app.resource.Result
import app.usecase.SubjectUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class ObserveOrderUseCase(
    private val ordersRepository: OrdersRepository,
    private val dispatchers: AppDispatchers,
) :
    SubjectUseCase<ObserveOrderUseCase.Params, Result<OrderBo?>>() {

    data class Params(
        val orderId: Long,
        val isArchived: Boolean,
        val syncTimestamp: Long,
    )

    /**
     * The branch is chosen once, when the flow is built, so switching between archived and live
     * loading needs new Params and a new flow.
     */
    override fun buildFlow(
        params: ObserveOrderUseCase.Params
    ): Flow<Result<OrderBo?>> = if (params.isArchived) {
        flow { with(ArchivedOrderFlowCollector(ordersRepository, params.orderId)) { invoke() } }
    } else {
        flow { with(OrderLoader(ordersRepository, params.orderId)) { invoke() } }
    }.flowOn(dispatchers.io)
}
