/*
 * Maps an order DTO to an OrderBo through the data source's order mapper, and returns null for a
 * null DTO.
 */
package app.orders.data

import app.orders.mapping.OrderBo
import ro.ixnenia.bringo.orders.data.order.OrderDto

class ReorderFetcher(
    private val dataSource: OrdersRemoteDataSource
) {
    suspend fun fetch(orderDto: OrderDto?): OrderBo? {
        if (orderDto == null) return null
        return dataSource.orderMapper.map(orderDto)
    }
}
