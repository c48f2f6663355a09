/*
 * Logs an add-to-wishlist analytics event for one product and does nothing when no product is
 * given. It copies the product's fields and the optional pricing into one item. It fills the event
 * parameters from that item, the given item ids and store id, and the view model's cached prices.
 * It then sets the promo type and sends the event through the view model's analytics.
 */
package products

import app.pricing.ProductBo
import kotlin.math.abs
import ro.ixnenia.bringo.analytics.events.AddToWishlistEvent

class AddToWishlistSuspend(
        private val favourite: ProductBo?,
        private val viewModel: FavouriteProductsViewModel,
        private val discount: ComputedPricing?,
        private val itemIds: List<String>,
        private val storeId: Long?,
) {
    suspend operator fun invoke() {
        favourite?.let {
            val paramsBuilder = AddToWishlistEvent.Params.Builder()
            // Starts as "No" and changes to "Yes" only in the check below.
            paramsBuilder.wishlistPromoType = "No"
            // Prices arrive in hundredths, e.g. storePrice 1250 and sellingPrice 999 give 12.5,
            // 9.99 and a difference of 2.51. The difference is negative when the
            // selling price is higher.
            val item = AddToWishlistEvent.Params.Item(
                    it.itemCode,
                    it.variants?.firstOrNull()?.code.orEmpty(),
                    it.name,
                    it.categoryCode,
                    discount?.let { d -> d.storePrice / 100.0 },
                    discount?.let { d -> d.sellingPrice / 100.0 },
                    discount?.let { d ->
                        (d.storePrice - d.sellingPrice) / 100.0
                    },
                    discount?.discountPercent,
                    "MAD",
                    storeId,
                    it.vendorName,
                    it.vendorId,
            )
            paramsBuilder.item = item
            // The total value uses the store price rather than the selling price, and it is null
            // when no pricing is given.
            paramsBuilder.totalValue = discount?.let { d -> d.storePrice / 100.0 }
            paramsBuilder.vendorName = it.vendorName
            paramsBuilder.position = it.position
            paramsBuilder.itemIds = itemIds
            // When the view model has no cached prices, quantityBefore is left unset.
            viewModel.cachedPrices?.let { prices -> paramsBuilder.quantityBefore = prices.size }
            // A positive saved discount marks the wishlisted item as promoted
            val savedDiscount = paramsBuilder.item.savedDiscount
            if (savedDiscount != null && savedDiscount > 0.0) {
                paramsBuilder.wishlistPromoType = "Yes"
            }
            paramsBuilder.adId = it.adId
            // The parameters are wrapped in Params, then a Builder, then the event itself.
            viewModel.analytics.logEvent(
                    AddToWishlistEvent(
                            AddToWishlistEvent.Builder(
                                    AddToWishlistEvent.Params(paramsBuilder)
                            )
                    )
            )
        }
    }
}
