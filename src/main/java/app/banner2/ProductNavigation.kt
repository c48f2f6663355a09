/*
 * Defines the navigation events as a sealed UiEvent hierarchy, so a when over ProductNavigation
 * lists every case.
 */
package app.banner2

import app.ui.lazylist.UiEvent

sealed class ProductNavigation : UiEvent() {
    data class GetProductsPromo(val productListType: ApiEndpoint.BannersCart) : ProductNavigation()
    
    /**
     * The variant code and ad id may be null, while the store and product ids are always set.
     */
    data class OpenProduct(
        val storeSlug: String,
        val mainStoreId: Long,
        val productId: Long,
        val selectedVariantCode: String?,
        val adId: String?
    ) : ProductNavigation()
    
    /**
     * vendorId may be null, but vendorName is still required.
     */
    data class OpenStore(
        val storeSlug: String,
        val storeId: Long,
        val vendorId: Long?,
        val mainStoreId: Long,
        val storeName: String,
        val vendorName: String
    ) : ProductNavigation()
}
