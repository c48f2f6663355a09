/*
 * Summarizes one cart: owner, store identity and logo, item count and optional coordinates.
 */
package app.cart.mapping

import app.orders.mapping.CartOwner
import com.google.android.gms.maps.model.LatLng
import image.ImageBo

data class CartSimpleBo(
    val id: Long,
    val clientCartId: String,
    val owner: CartOwner,
    val storeId: Long,
    val storeSlug: String,
    val parentStoreId: Long?,
    val parentStoreSlug: String?,
    val storeName: String,
    val storeLogo: ImageBo?,
    val itemsCount: Int,
    val coordinates: LatLng?
) {
    /**
     * Prefers the parent store, so parentStoreId 7 with storeId 12 resolves to 7, and a null
     * parent resolves to 12.
     */
    val resolvedStoreId get() = parentStoreId ?: storeId
}
