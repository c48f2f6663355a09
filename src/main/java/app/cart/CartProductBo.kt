/*
 * Holds one product's data as it sits in a cart, covering store, vendor, pricing, stock and
 * quantity limits, and exposes effectiveStoreId, which prefers the parent store id.
 */
package app.cart

import image.ImageBo
import products.ComputedPricing

data class CartProductBo(
    val productId: Long,
    val parentProductId: Long?,
    val variantCode: String,
    val storeId: Long,
    val storeSlug: String,
    val vendorCode: String?,
    val storeName: String?,
    val vendorName: String?,
    private val parentStoreId: Long?,
    val price: Int,
    val weight: Int,
    val name: String,
    val categoryName: String,
    val categoryCode: String,
    val image: ImageBo?,
    val isConfigurable: Boolean,
    val isGrouped: Boolean,
    val campaigns: List<Long>,
    val productComputedPricingFunc: ((Boolean, Boolean) -> ComputedPricing?)?,
    val soldPerPiece: Boolean,
    val cartItemMaxQuantity: Int,
    val outOfStock: Boolean,
    val quantity: Int = 0
) {
    /**
     * Falls back to storeId only when parentStoreId is null, so parent 7 with store 12 gives 7.
     */
    val effectiveStoreId: Long = parentStoreId ?: storeId
}
