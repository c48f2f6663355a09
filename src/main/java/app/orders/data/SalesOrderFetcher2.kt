/*
 * Maps an order DTO to an OrderBo through the data source's orderMapper and returns null for a
 * null DTO; being a suspend function type, an instance is called directly.
 */
package app.orders.data

import app.orders.mapping.OrderBo
import ro.ixnenia.bringo.orders.data.order.OrderDto

class SalesOrderFetcher2(
    val dataSource: OrdersRemoteDataSource
) : suspend (OrderDto?) -> OrderBo? {

    override suspend operator fun invoke(orderDto: OrderDto?): OrderBo? {
        return if (orderDto == null) {
            null
        } else {
            dataSource.orderMapper.map(orderDto)
        }
    }

}
