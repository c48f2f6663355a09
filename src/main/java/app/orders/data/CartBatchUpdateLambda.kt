/*
 * Maps an order DTO to an order business object with the data source's order mapper, and returns
 * null without mapping when the DTO is null.
 */
package app.orders.data

import app.orders.mapping.OrderBo
import ro.ixnenia.bringo.orders.data.order.OrderDto

class CartBatchUpdateLambda(
    private val cartDataSource: CartRemoteDataSource
) : suspend (OrderDto?) -> OrderBo? {
    override suspend operator fun invoke(orderDto: OrderDto?): OrderBo? {
        return if (orderDto == null) null else cartDataSource.orderMapper.map(orderDto)
    }
}
