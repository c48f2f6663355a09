/*
 * A flow step that emits a loading result with no data, then emits the repository's combined fetch
 * for this order with refresh turned on.
 */
package app.orders.data

import app.orders.mapping.OrderBo
import app.resource.Result
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

internal class OrderLoader(
    private val repository: OrdersRepository,
    private val orderId: Long,
) {
    suspend operator fun FlowCollector<Result<OrderBo?>>.invoke() {
        emit(Result.loading(null))
        // Scope bound to the collecting coroutine's context.
        val orderScope = CoroutineScope(coroutineContext)
        emit(
            repository.fetchCombined(
                storeId = orderId,
                scope = orderScope,
                refresh = true
            )
        )
    }
}
