/*
 * Maps a fetched delivery order to an order business object with the data source's mapper; a null
 * order passes through as null.
 */
package app.orders.data

import app.orders.mapping.OrderBo
import ro.ixnenia.bringo.orders.data.order.DeliveryOrderDto

internal class GetDeliveryOrderContinuation(
    private val remoteDataSource: OrdersRemoteDataSource
) {
    suspend operator fun invoke(deliveryOrder: DeliveryOrderDto?): OrderBo? = deliveryOrder?.let { remoteDataSource.deliveryOrderMapper.map(it) }
}
