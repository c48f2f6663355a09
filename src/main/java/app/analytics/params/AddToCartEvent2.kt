package app.analytics.params

import app.analytics.AnalyticsEvent
import app.analytics.AbstractEventAction

/**
 * Analytics event for adding an item to the cart, carrying
 * [Params.productVariantId], [Params.size] and [Params.color] when set.
 */
class AddToCartEvent2 constructor(builder: AnalyticsEvent.Builder) :
    AbstractEventAction<AddToCartEvent2.Params, AddToCartEvent2.Builder>(builder) {

    class Builder constructor(params: Params) :
        AbstractEventAction.Builder<Params>(params) {
        init {
            name = "add_to_cart_intent"
        }

        fun build(): AddToCartEvent2 {
            val productId = params.productId

            // Added unconditionally, so an event whose productId was never set still carries a
            // product_id holding the builder default.
            addParam { "product_id" to productId }

            // Optional values are added only when non-null, after the product ID, in the order
            // variant, size, color.
            params.productVariantId?.let { variantId ->
                addParam { "variant_id" to variantId }
            }

            params.size?.let { size ->
                addParam { "size" to size }
            }

            params.color?.let { color ->
                addParam { "color" to color }
            }

            return AddToCartEvent2(this)
        }
    }

    /**
     * Exposes the builder's variantId under the name productVariantId.
     */
    class Params constructor(builder: Builder) : AbstractEventAction.Params() {
        /**
         * ID of the product
         */
        val productId = builder.productId
        /**
         * ID of the chosen variant of the product, or null
         */
        val productVariantId = builder.variantId
        /**
         * Size of the product, or null
         */
        val size = builder.size
        /**
         * Color of the product, or null
         */
        val color = builder.color

        /**
         * @property productId The ID of the product, empty by default
         *
         * @property variantId The ID of the chosen variant of the product
         *
         * @property size The size of the product
         *
         * @property color The color of the product
         */
        class Builder : AbstractEventAction.Params.Builder() {
            /**
             * Not lateinit, so Params can be built without setting it; the other three stay null
             * when unset.
             */
            var productId: String = ""
            var variantId: String? = null
            var size: String? = null
            var color: String? = null
        }
    }
}
