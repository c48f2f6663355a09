/*
 * Maps the shipping methods of a response's first shipment into business objects with the data
 * source's mapper.
 */
package app.orders.data

import app.cart.mapping.ShippingMethodBo
import mapper.list.asListMapper
import ro.ixnenia.bringo.orders.data.cart.ShippingResponseDto

class ShippingMethodsFetcher(
    private val remoteSource: CartRemoteDataSource,
) : suspend (ShippingResponseDto?) -> List<ShippingMethodBo>? {
    override suspend fun invoke(response: ShippingResponseDto?): List<ShippingMethodBo>? {
        // A null response, an empty or missing shipment list, or null methods all yield null.
        val methods = response?.shipments?.firstOrNull()?.methods ?: return null
        return remoteSource.shippingMethodMapper.asListMapper().invoke(methods)
    }
}
