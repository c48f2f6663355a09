/*
 * Shows a favourite button for a product, with its state drawn from an activity-scoped
 * FavouriteProductsViewModel. Nothing renders until pricesState holds a map. From then on, the map
 * entry for countryId decides whether the button is selected and enabled.
 */
package app.products.card

import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelStoreOwner
import app.ui.components2.FavoriteButton
import app.util3.findActivity
import products.FavouriteProductsViewModel
import favourites.ListingSource
import androidx.hilt.navigation.compose.hiltViewModel
import app.pricing.ProductBo
import app.pricing.PromoImage

@Composable
fun ProductRecommendations(
    modifier: Modifier,
    product: ProductBo,
    showRecommendation: Boolean = true,
    countryId: Long,
    title: String,
    pricing: ListingSource,
    productId: Long? = null,
    promotions: List<PromoImage>,
) {
    val activity: Activity? = LocalContext.current.findActivity()
    // Scoping to the activity shares one view model across screens. The cast fails if no activity
    // is found.
    val productsViewModels: FavouriteProductsViewModel = hiltViewModel(
        viewModelStoreOwner = activity as ViewModelStoreOwner,
    )

    productsViewModels.pricesState.value?.let { prices ->
        val quantity = remember(prices, countryId) { prices[countryId] }
        // An absent entry means not selected and enabled, 0 means selected and disabled, and 3
        // means selected and enabled.
        val isSelected = quantity != null
        val isEnabled = quantity == null || quantity > 0L
        val recommendationsHeight = if (showRecommendation) 3.dp else 0.dp
        FavoriteButton(
            modifier,
            isSelected,
            isEnabled,
            remember(quantity, productsViewModels, product, countryId, title, pricing, productId, promotions) {
                CartQuantityChange(
                    quantity, productsViewModels, product, countryId, title, pricing, productId, promotions
                )
            },
            recommendationsHeight,
            Color.Transparent,
        )
    }
}
