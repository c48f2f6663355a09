package app.products.card

import app.analytics.Analytics
import app.analytics.AnalyticsEvent
import app.pricing.ProductBo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Reports that a promoted product was seen in a list ("view_product_ad" with its ad id, which the
 * ads tracker turns into an impression). Products without an ad id send nothing.
 */
fun Analytics.trackViewProductAd(scope: CoroutineScope, item: ProductBo) {
    val adId = item.adId
    if (adId.isNullOrEmpty()) return
    scope.launch {
        val builder = AnalyticsEvent.Builder()
        builder.name = "view_product_ad"
        builder.addData { "ad_id" to adId }
        sendEvent(AnalyticsEvent(builder))
    }
}
