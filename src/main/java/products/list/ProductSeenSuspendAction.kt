/*
 * Records an ad impression for one product once its coroutine has waited out a delay. It adds the
 * slug to the caller's shared seen set so that callers checking that set do not launch it again.
 */
package products.list

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import app.pricing.ProductBo
import app.analytics.Analytics
import app.products.card.trackViewProductAd

class ProductSeenSuspendAction(
    val seenSlugs: MutableSet<String>,
    val slug: String,
    val selection: Analytics,
    val scope: CoroutineScope,
    val product: ProductBo
) {
     // The product only counts as seen after staying on screen for a second
     suspend fun invokeSuspend(p1: CoroutineScope) {
        delay(1000)
        // A cancellation that lands just as the delay ends stops here, before the slug is marked
        // or tracked.
        p1.ensureActive()
        seenSlugs.add(slug)
        selection.trackViewProductAd(
            scope,
            product
        )
    }
}
