/*
 * Handles a tap on a row product card. It sends onAction an OpenProduct navigation built from the
 * tap arguments plus the product's id and trackingId. It then reports the open through
 * trackOpenProduct with the item's position.
 */
package products.list

import products.ComputedPricing
import kotlinx.coroutines.CoroutineScope
import app.pricing.ProductBo
import app.banner2.ProductNavigation
import productcard.trackOpenProduct
import tracking.Tracker

class ProductTapHandler(
    val onAction: (ProductNavigation) -> Unit,
    val product: ProductBo,
    val selection: Tracker,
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
                product.id,
                p2,
                p3,
                product.trackingId
            )
        )
        // Navigation goes out before tracking, and the list index is passed widened to Long.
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
