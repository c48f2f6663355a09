/*
 * Builds an add-to-cart intent event from the product's search tracking fields and hands it to the
 * tracker each time this object is invoked as a function.
 */
package app.products.card

import algolia.AlgoliaTracker
import analytics.AddToCartIntentEvent
import app.pricing.ProductBo

class AddToCartTracking(
    val product: ProductBo?,
    val tracker: AlgoliaTracker,
) : () -> Unit {

    override fun invoke() {
        val properties = AddToCartIntentEvent.Properties.Builder()
        // With a null product, this stores the text "null", because toString on a null receiver
        // returns that string. The other fields simply stay null.
        properties.productId = product?.id.toString()
        properties.queryId = product?.queryId
        properties.indexName = product?.indexName
        properties.adId = product?.adId
        val event = AddToCartIntentEvent.Builder(AddToCartIntentEvent.Properties(properties)).build()
        println("xxxx AlgoliaTracker addToCartIntentEvent: $event created")
        tracker.track(event)
    }
}
