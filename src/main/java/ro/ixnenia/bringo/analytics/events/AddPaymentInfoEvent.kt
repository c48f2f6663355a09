/*
 * Defines the analytics event for adding payment info, carrying the cart items, totals, coupon and
 * voucher codes, and the payment type and transaction id. Values are collected in the mutable
 * Params.Builder and copied once into the read-only Params when Params is constructed. The outer
 * Builder wraps a Params for AbstractEventAction.
 */
package ro.ixnenia.bringo.analytics.events

import android.os.Parcelable
import app.analytics.AbstractEventAction
import kotlinx.parcelize.Parcelize
import app.analytics.AnalyticsEvent

class AddPaymentInfoEvent(params: AnalyticsEvent.Builder) : AbstractEventAction<AddPaymentInfoEvent.Params, AddPaymentInfoEvent.Builder>(params) {
    class Params(builder: Builder) : AbstractEventAction.Params(0) {
        /**
         * Only the array reference is copied, so later edits to the builder's array elements show
         * through here.
         */
        val items: Array<Item> = builder.items
        val currency: String? = builder.currency
        val coupon: String? = builder.coupon
        val voucherCodes: String? = builder.voucherCodes
        val value: Double? = builder.value
        val paymentType: String = builder.paymentType
        val transactionId: String = builder.transactionId

        class Builder : AbstractEventAction.Params.Builder() {
            /**
             * Params(builder) throws UninitializedPropertyAccessException if items, paymentType or
             * transactionId was never assigned; the nullable fields default to null.
             */
            lateinit var items: Array<Item>
            var currency: String? = null
            var coupon: String? = null
            var voucherCodes: String? = null
            var value: Double? = null
            lateinit var paymentType: String
            lateinit var transactionId: String
        }

        @Parcelize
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
            val vendorName: String?,
            val storeName: String?
        ) : Parcelable {
            class Builder {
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
                var vendorName: String? = null
                var storeName: String? = null
            }
        }
    }

    /**
     * Passes the Params straight to AbstractEventAction.Builder, typed to this event's Params.
     */
    class Builder(params: AbstractEventAction.Params) : AbstractEventAction.Builder<Params>(params)
}
