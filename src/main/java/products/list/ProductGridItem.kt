/*
 * Draws one product card in the multistore grid and reports taps with the product itself. The card
 * is marked as promo when the product's vendor is listed in the view state.
 */
package products.list

import app.analytics.Analytics
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import kotlinx.coroutines.CoroutineScope
import app.pricing.ProductBo
import productcard.ProductCardContent
import app.stores.data.StoreInfo
import products.ProductsMultistoreViewState

@Composable
fun LazyItemScope.ProductGridItem(
  catalogState: ProductsMultistoreViewState,
  onProductClick: (Any) -> Unit,
  category: StoreInfo,
  cartState: Analytics,
  states: CoroutineScope,
  index: Int,
  product: ProductBo
) {
  // A null vendorsWithCards counts as empty, so in that case no product is marked promo.
  val isPromoProduct = catalogState.vendorsWithCards.orEmpty().contains(product.vendorCode)

  // category, cartState and states are not used here; index becomes the card's sectionIndex.
  ProductCardContent(
    product = product,
    isMoneyProduct = isPromoProduct,
    sectionIndex = index.toLong(),
    onProductClick = { onProductClick(product) },
    modifier = Modifier
      .fillMaxWidth()
      .fillMaxHeight()
  )

}
