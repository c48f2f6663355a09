package app.products.card

import app.analytics.Analytics
import app.analytics.AnalyticsEvent
import app.pricing.ProductBo
import kotlinx.coroutines.CoroutineScope
import products.ComputedPricing
import kotlinx.coroutines.launch
import ro.ixnenia.bringo.analytics.events.SelectItemEvent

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

/**
 * Reports that a product was opened from the [index]-th card of a list ("select_item"); a promoted
 * product's event carries its ad id, which the ads tracker turns into a click.
 */
fun Analytics.trackOpenProduct(scope: CoroutineScope, item: ProductBo, index: Long) =
    trackOpenProduct(this, scope, item, item.productVariants?.firstOrNull()?.code,
        item.productVariants?.firstOrNull()?.computePricing(useLoyalty = false, isCompoundQty = false), index)

/**
 * As above, for the card's variant [variant] at the price the card showed ([pricing]), as a
 * card's click handler reports it.
 */
fun trackOpenProduct(analytics: Analytics, scope: CoroutineScope, item: ProductBo, variant: String?, pricing: ComputedPricing?, index: Long) {
    val selected = SelectItemEvent.Params.Item.SelectItemBuilder().apply {
        id = item.id.toString()
        brand = item.brand
        variantCode = variant.orEmpty()
        name = item.name
        categoryCode = item.categoryCode
        price = pricing?.let { it.price / 100.0 }
        initialPrice = pricing?.let { it.originalPrice / 100.0 }
        this.index = index
        vendorName = item.vendorName
        storeName = item.storeName
    }.build()
    val builder = SelectItemEvent.SelectItemEventBuilder(
        SelectItemEvent.Params(SelectItemEvent.Params.SelectItemParamsBuilder().apply {
            this.item = selected
            itemListName = item.queryId
            promotionId = item.indexName
        })
    )
    item.adId?.takeIf { it.isNotEmpty() }?.let { adId -> builder.addData { "ad_id" to adId } }
    scope.launch { analytics.sendEvent(builder.build()) }
}
