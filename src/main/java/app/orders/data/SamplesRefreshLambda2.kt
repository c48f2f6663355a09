/*
 * Maps an order response body to an OrderBo through the data source's order mapper.
 */
package app.orders.data

import app.orders.mapping.OrderBo
import ro.ixnenia.bringo.orders.data.order.OrderDto

class `SamplesRefreshLambda2`(private val `$repository`: CartRemoteDataSource) {
    public suspend operator fun invoke(body: OrderDto?): OrderBo? {
        // A null body gives null instead of a failure.
        if (body == null) return null
        return `$repository`.orderMapper.map(body)
    }
}
