/*
 * Handles a store-row selection on a product card: it emits an OpenProduct navigation event, then
 * records an open-product analytics event. The store id comes from storeInfo.storeId() and the ad
 * id from the product, while slug, product id and attribution come from the caller.
 */
package products.list

import app.analytics.Analytics
import app.banner2.ProductNavigation
import app.pricing.ProductBo
import app.products.card.trackOpenProduct
import app.stores.data.ImageState
import products.ComputedPricing
import ju.RowContentRenderer
import kotlinx.coroutines.CoroutineScope

class PricedStoreSelectHandler(
  private val onSelect: (ProductNavigation.OpenProduct) -> Unit,
  private val storeInfo: ImageState,
  private val store: ProductBo,
  private val cart: Analytics,
  private val scope: CoroutineScope,
  private val cacheTtl: Int
) : RowContentRenderer {
  override fun invoke(
    storeSlug: String,
    longValue: Long,
    id: String?,
    pricing: ComputedPricing
  ) {
    onSelect(
      ProductNavigation.OpenProduct(
        storeSlug = storeSlug,
        storeId = storeInfo.storeId(),
        productId = longValue,
        attributionData = id,
        adId = store.adId
      )
    )
    // Runs only after onSelect returns; the Int TTL is widened to Long.
    trackOpenProduct(cart, scope, store, id, pricing, cacheTtl.toLong())
  }
}
