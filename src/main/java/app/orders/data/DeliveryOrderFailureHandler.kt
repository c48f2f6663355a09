package app.orders.data

import app.orders.mapping.OrderBo
import ro.ixnenia.bringo.orders.data.order.DeliveryOrderDto

/**
 * Maps the delivery service's view of an order; no order in the answer gives null.
 */
class DeliveryOrderFailureHandler(
    private val dataSource: OrdersRemoteDataSource,
) : suspend (DeliveryOrderDto?) -> OrderBo? {
    override suspend operator fun invoke(dto: DeliveryOrderDto?): OrderBo? =
        dto?.let { dataSource.deliveryOrderMapper.map(it) }
}
