/*
 * Runs one of two deferred actions picked by kind. Kind 0 sends a CIF check to a company form
 * handler, and any other kind builds an add-to-cart analytics event for a product and tracks it.
 */
package app.companies.ui

import androidx.compose.runtime.MutableState
import app.analytics.params.AddToCartEvent2
import app.analytics.Analytics
import app.companies.CompanyFormEvent
import app.cart.CartProductBo

class DelegatingAction(
    val kind: Int,
    val callback: Any,
    val payload: Any
) : Function0<Unit> {
    override fun invoke() {
        when (kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val state = payload as MutableState<String?>
                // A null field value is sent as an empty string, so the handler always gets a
                // CheckCif.
                val value = state.value ?: ""

                @Suppress("UNCHECKED_CAST")
                val setter = callback as (CompanyFormEvent) -> Unit
                setter.invoke(CompanyFormEvent.CheckCif(value))
            }

            else -> {
                val product = callback as CartProductBo
                val analytics = payload as Analytics

                val paramsBuilder = AddToCartEvent2.Params.Builder()
                // The product id, as text, goes into the event params.
                paramsBuilder.productId = product.productId.toString()

                // The params are built first and wrapped into the event builder, and build() then
                // gives the event that is handed to trackEvent.
                val builder = AddToCartEvent2.Builder(AddToCartEvent2.Params(paramsBuilder))

                val event = builder.build()

                println("xxxx AlgoliaTracker addToCartIntentEvent: $event created")
                analytics.trackEvent(event)
            }
        }
    }
}
