package app.products.card

import app.analytics.Analytics
import app.analytics.params.AddToCartEvent2
import app.pricing.ProductBo

/**
 * Each call builds and logs one add-to-cart event from the current product.
 */
class AddToCartAction(
  private val product: ProductBo?,
  private val listener: Analytics
) : () -> Unit{
  override fun invoke() {

    val paramsBuilder = AddToCartEvent2.Params.Builder()
    // With a null product, toString() turns the null id into the text "null", not a null product id.
    paramsBuilder.productId = product?.id.toString()
    paramsBuilder.variantId = product?.productVariants?.firstOrNull()?.code
    val analyticsParams = AddToCartEvent2.Params(paramsBuilder)
    val event = AddToCartEvent2.Builder(analyticsParams).build()
    println("xxxx AlgoliaTracker addToCartIntentEvent: $event created")
    listener.trackEvent(event)
  }
}
