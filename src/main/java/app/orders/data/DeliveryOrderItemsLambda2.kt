/*
 * Turns a delivery order items response body into a list using the data source's item mapper,
 * applied to the body's data.
 */
package app.orders.data

import mapper.list.asListMapper
import ro.ixnenia.bringo.orders.data.order.DeliveryOrderItemsDto

internal class DeliveryOrderItemsLambda2(private val `$repository`: OrdersRemoteDataSource) {
    public suspend operator fun invoke(body: DeliveryOrderItemsDto?): List<*> {
        // A null body gives an empty list rather than a failure.
        if (body == null) return emptyList<Any>()
        return `$repository`.deliveryItemMapper.asListMapper().invoke(body.data)
    }
}
