package app.orders.data

import ro.ixnenia.bringo.orders.data.cart.ShippingMethodDto
import ro.ixnenia.bringo.orders.data.cart.ShippingResponseDto

class ShippingMethodsFetcher(
    private val remoteSource: CartRemoteDataSource,
) : suspend (ShippingResponseDto?) -> List<ShippingMethodDto>? {
    override suspend fun invoke(response: ShippingResponseDto?): List<ShippingMethodDto>? {
        // Only the first shipment's methods are mapped; a null response, no shipments or null
        // methods give null.
        val methods = response?.shipments?.firstOrNull()?.methods ?: return null
        return remoteSource.shippingMethodMapper.asListMapper().invoke(methods)
    }
}
