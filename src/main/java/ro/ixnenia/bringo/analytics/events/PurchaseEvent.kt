/*
 * Carries the data of one purchase analytics event. A caller assigns a Params.ParamsBuilder and
 * constructs Params from it, which copies each builder field once into a read-only @JvmField. The
 * caller then passes that Params to PurchaseEventData or its subclass PurchaseEventWrapper. Each
 * bought line is an Item value.
 */
package ro.ixnenia.bringo.analytics.events

import app.analytics.AbstractEventAction
import app.analytics.AnalyticsEvent

/**
 * Analytics event for a placed order; its Params are filled through Params.ParamsBuilder and
 * wrapped in a PurchaseEventWrapper, to which the purchase params are added.
 */
class PurchaseEvent(builder: AnalyticsEvent.Builder) : AbstractEventAction<PurchaseEvent.Params, PurchaseEvent.PurchaseEventData>(builder) {

    /**
     * Open only so that PurchaseEventWrapper can extend it; both classes just forward params to
     * AbstractEventAction.Builder.
     */
    open class PurchaseEventData(params: Params) : AbstractEventAction.Builder<Params>(params)

    class PurchaseEventWrapper(params: Params) : PurchaseEventData(params)

    /**
     * Each lateinit field of the builder must be assigned before this constructor runs, or reading
     * it here throws UninitializedPropertyAccessException. Reassigning a builder field afterwards
     * does not change an existing Params.
     */
    class Params(builder: ParamsBuilder) : AbstractEventAction.Params(0) {
        @JvmField val items: Array<Item> = builder.items
        @JvmField val vendorName: String? = builder.vendorName
        @JvmField val shipping: Double? = builder.shipping
        @JvmField val coupon: String? = builder.coupon
        @JvmField val value: Double? = builder.value
        @JvmField val shippingType: String = builder.shippingType
        @JvmField val transactionId: String = builder.transactionId
        @JvmField val purchaseType: String = builder.purchaseType
        @JvmField val paymentType: String = builder.paymentType
        @JvmField val deliveryType: String = builder.deliveryType

        /**
         * The five nullable members start at null and may stay unset; the five lateinit members
         * have no default at all.
         */
        class ParamsBuilder : AbstractEventAction.Params.Builder() {
            lateinit var items: Array<Item>
            var vendorName: String? = null
            var shipping: Double? = null
            var coupon: String? = null
            var value: Double? = null
            lateinit var shippingType: String
            lateinit var transactionId: String
            lateinit var purchaseType: String
            lateinit var paymentType: String
            lateinit var deliveryType: String
        }

        /**
         * variantCode, name and currency are the only non-null members, so no Item can be made
         * without them.
         */
        data class Item(
            val brand: String?,
            val variantCode: String,
            val name: String,
            val categoryCode: String?,
            val quantity: Long?,
            val price: Double?,
            val initialPrice: Double?,
            val discount: Double?,
            val discountRate: Double?,
            val currency: String,
            val index: Long?,
            val customerId: Long?,
            val vendor: String?,
            val store: String?
        ) {
            /**
             * Every member is a nullable var starting at null, so it can be filled piece by piece;
             * it holds no currency value.
             */
            class ItemBuilder {
                var brand: String? = null
                var variantCode: String? = null
                var name: String? = null
                var categoryCode: String? = null
                var quantity: Long? = null
                var price: Double? = null
                var initialPrice: Double? = null
                var discount: Double? = null
                var discountRate: Double? = null
                var index: Long? = null
                var customerId: Long? = null
                var vendor: String? = null
                var store: String? = null
            }
        }
    }
}
