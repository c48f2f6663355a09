/*
 * Turns an OrderBo into the lighter CartSimpleBo, copying ids and owner, counting items and
 * falling back to empty store slug and name, or null logo and parent fields, when the order has no
 * store.
 */
package app.cart.mapping

import app.orders.mapping.OrderBo
import com.google.android.gms.maps.model.LatLng
import coordinates.normalizeCoordinate
import mapper.list.Mapper

class CartItemMapper: Mapper<OrderBo, CartSimpleBo> {
    override suspend fun map(from: OrderBo): CartSimpleBo {
        return toCartItem(from)
    }

    private fun toCartItem(order: OrderBo): CartSimpleBo =
        CartSimpleBo(
            id = order.id,
            clientCartId = order.clientCartId,
            owner = order.owner,
            storeId = order.storeId,
            storeSlug = order.store?.slug ?: "",
            storeName = order.store?.name ?: "",
            storeLogo = order.store?.image,
            itemsCount = order.items.size,
            coordinates = order.shippingAddress?.longitude?.let { longitude ->
                order.shippingAddress?.latitude?.let { latitude ->
                    LatLng(latitude, longitude)
                }
            }?.let {
                // Runs only when the shipping address has both latitude and longitude; if either
                // is null the chain gives null and the order's own coordinates are used instead.
                LatLng(normalizeCoordinate(it.latitude), normalizeCoordinate(it.longitude))
            } ?: order.coordinates,
            parentStoreId = order.store?.parent?.id,
            parentStoreSlug = order.store?.parent?.slug,
        )

}
