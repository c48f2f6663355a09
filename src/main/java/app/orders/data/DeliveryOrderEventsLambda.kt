package app.orders.data

import mapper.list.asListMapper

/**
 * Transforms [InboundNotification] events to [SignLogBo] by calling the [OrdersRemoteDataSource.orderEventsMapper] mapper.
 */
class DeliveryOrderEventsLambda(private val dataSource: OrdersRemoteDataSource) {

    /**
     * Does the translation.
     * @param events Events received from server.
     * @return Translated events or [emptyList] if nothing.
     */
    suspend operator fun invoke(events: List<InboundNotification>?): List<SignLogBo> =
        if (events === null) emptyList()
        else dataSource.orderEventsMapper.asListMapper().invoke(events)

}
