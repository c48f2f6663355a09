/*
 * Maps an order DTO to an OrderBo through the data source's order mapper, and a null order gives
 * null without calling it.
 */
package app.orders.data

import app.orders.mapping.OrderBo
import ro.ixnenia.bringo.orders.data.order.OrderDto

internal class GetCartResultLambda(private val dataSource: CartRemoteDataSource) {
    public suspend operator fun invoke(order: OrderDto?): OrderBo? {
        return order?.let { dataSource.orderMapper.map(it) }
    }
}
