/*
 * Maps a cart response DTO to the order model through the data source's order mapper, and returns
 * null when the DTO is null.
 */
package app.orders.data

import app.orders.mapping.OrderBo
import ro.ixnenia.bringo.orders.data.order.OrderDto

class CreateCartContinuation(private val dataSource: CartRemoteDataSource) {

    suspend fun invoke(orderDto: OrderDto?): OrderBo? {
        if (orderDto == null) {
            return null
        } else {
            return dataSource.orderMapper.map(orderDto)
        }
    }
}
