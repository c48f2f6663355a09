package products.list

import app.analytics.Analytics
import app.products.card.trackViewProductAd
import app.pricing.ProductBo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive

// Waits a second, then marks the product as viewed and tracks it.
internal suspend fun CoroutineScope.ProductViewedCoroutine(
    scope: CoroutineScope,
    productId: Long,
    viewedIds: MutableSet<Long>,
    tracker: Analytics,
    product: ProductBo
) {
    delay(1000)
    // If the card left view during the delay, this stops the coroutine before the product is
    // marked or tracked.
    ensureActive()
    viewedIds.add(productId)
    tracker.trackViewProductAd(
        scope = scope,
        item = product
    )
}
