/*
 * Handles a click on a grid product card. It first hands onAction an OpenProduct navigation built
 * from the click arguments plus the product's resolvedStoreId and adId. It then records the open
 * with trackOpenProduct, using the same product, the optional third argument, the pricing and the
 * card's position.
 */
package products.list

import products.ComputedPricing
import kotlinx.coroutines.CoroutineScope
import app.pricing.ProductBo
import app.banner2.ProductNavigation
import app.analytics.Analytics
import app.products.card.trackOpenProduct

class ProductClickHandler(
    val onAction: (ProductNavigation) -> Unit,
    val product: ProductBo,
    val selection: Analytics,
    val scope: CoroutineScope,
    val index: Int
) : (String, Long, String?, ComputedPricing) -> Unit {
    override fun invoke(
        p1: String,
        p2: Long,
        p3: String?,
        p4: ComputedPricing
    ) {
        onAction.invoke(
            ProductNavigation.OpenProduct(
                p1,
                product.resolvedStoreId,
                p2,
                p3,
                product.adId
            )
        )
        // Navigation is sent before tracking, and the Int index is widened to Long for the
        // tracker.
        trackOpenProduct(
            selection,
            scope,
            product,
            p3,
            p4,
            index.toLong()
        )
    }
}
