package app.products.card

import androidx.lifecycle.viewModelScope
import app.pricing.ProductBo
import app.pricing.PromoImage
import favourites.ListingSource
import kotlinx.coroutines.launch
import products.AddToFavouritesLambda
import products.FavouriteProductsViewModel
import products.RemoveFromFavSuspend

/**
 * The favourite heart of a card: true adds the product to the user's wishlist, false removes it
 * ([wishlistItemId] is its wishlist entry, null when it has none).
 */
class CartQuantityChange(
    private val wishlistItemId: Long?,
    private val viewModel: FavouriteProductsViewModel,
    private val product: ProductBo,
    private val productId: Long,
    private val title: String,
    private val source: ListingSource,
    private val storeId: Long?,
    private val promotions: List<PromoImage>,
) : (Boolean) -> Unit {
    override fun invoke(isFavourite: Boolean) {
        viewModel.viewModelScope.launch {
            if (isFavourite) {
                AddToFavouritesLambda(viewModel, productId)(this)
            } else if (wishlistItemId != null) {
                RemoveFromFavSuspend(viewModel, productId, storeId ?: product.storeId)()
            }
        }
    }
}
