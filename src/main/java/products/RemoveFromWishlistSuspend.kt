/*
 * Sends an analytics event when a product leaves the wishlist, filled from the product and, if
 * given, its computed pricing; a null product sends nothing.
 */
package products

import app.pricing.ProductBo
import ro.ixnenia.bringo.analytics.events.RemoveFromWishlistEvent
import kotlin.math.abs

object RemoveFromWishlistSuspend{
    suspend fun removeFromWishlistSuspend(product: ProductBo?, viewModel: FavouriteProductsViewModel,
                                          pricing: ComputedPricing?,
                                          productWishlistId: Long?) {
        if (product != null) {
            val storeName = product.storeName
            val vendorName = product.vendorName
            // Only the first variant's code is reported, or an empty string when there are none.
            val productVariantCode = product.productVariants?.firstOrNull()?.code ?: ""
            // Amounts are the pricing values divided by 100, and discount is the absolute gap:
            // price 1000 against original 1250 gives price 10.0, initial 12.5, discount 2.5.
            // Without pricing all amounts are null; currency is fixed and index carries the
            // wishlist id.
            viewModel.analytics.sendEvent(RemoveFromWishlistEvent(RemoveFromWishlistEvent.Params(
                RemoveFromWishlistEvent.Params.Item(
                    categoryCode = product.categoryCode,
                    brand = product.brand,
                    name = product.name,
                    variantCode = productVariantCode,
                    price = if (pricing != null) pricing.price / 100.0 else null,
                    discount = if (pricing != null) abs((pricing.price - pricing.originalPrice) / 100.0) else null,
                    discountRate = pricing?.discountForDisplay,
                    initialPrice = if (pricing != null) pricing.originalPrice / 100.0 else null,
                    currency = "MAD",
                    index = productWishlistId,
                    vendorName = vendorName,
                    storeName = storeName
                ),
                value = if (pricing != null) pricing.price / 100.0 else null,
                label = storeName,
                source = vendorName,
                origin = product.categoryName
            )))
        }
    }
}
