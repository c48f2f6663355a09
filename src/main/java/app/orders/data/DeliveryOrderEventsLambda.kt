package app.orders.data

import app.orders.mapping.OrderEventBo
import mapper.list.asListMapper
import ro.ixnenia.bringo.orders.data.order.OrderEventDto

/**
 * Transforms [OrderEventDto] events to [OrderEventBo] by calling the [OrdersRemoteDataSource.orderEventsMapper] mapper.
 */
class DeliveryOrderEventsLambda(private val dataSource: OrdersRemoteDataSource) {

    /**
     * Does the translation.
     * @param events Events received from server.
     * @return Translated events or [emptyList] if nothing.
     */
    suspend operator fun invoke(events: List<OrderEventDto>?): List<OrderEventBo> =
        if (events === null) emptyList()
        else dataSource.orderEventsMapper.asListMapper().invoke(events)

}
