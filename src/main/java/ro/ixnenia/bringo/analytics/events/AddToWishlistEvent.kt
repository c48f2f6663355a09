/*
 * Describes the parameters of an add-to-wishlist analytics event. A caller fills
 * AddToWishlistParamsBuilder, and Params copies each of its fields once at construction, adding a
 * fixed MAD currency. AddToWishlistBuilder then carries those Params into the event.
 */
package ro.ixnenia.bringo.analytics.events

import android.os.Parcelable
import app.analytics.AnalyticsEvent
import app.analytics.AbstractEventAction
import kotlinx.parcelize.Parcelize

class AddToWishlistEvent(
    builder: AnalyticsEvent.Builder
) : AbstractEventAction<AddToWishlistEvent.Params, AddToWishlistEvent.AddToWishlistBuilder>(builder) {

    class Params(
        builder: AddToWishlistParamsBuilder
    ) : AbstractEventAction.Params(0) {

        /**
         * Every field is read from the builder in the constructor, so item and sku must be
         * assigned beforehand or construction throws UninitializedPropertyAccessException; later
         * assignments on the builder do not reach these values.
         */
        val item: Item = builder.item
        val currency = "MAD"
        val value = builder.value
        val name = builder.name
        val categoryCode = builder.categoryCode
        val tags = builder.tags
        val sku = builder.sku
        val quantity = builder.quantity
        val couponCode = builder.couponCode

        class AddToWishlistParamsBuilder : AbstractEventAction.Params.Builder() {
            lateinit var item: Item
            var value: Double? = null
            var name: String? = null
            var categoryCode: String? = null
            var tags: List<String>? = null
            lateinit var sku: String
            /**
             * Defaults to 0 when the caller never sets a quantity.
             */
            var quantity: Int = 0
            var couponCode: String? = null
        }

        @Parcelize
        data class Item internal constructor(
            val brand: String?,
            val variantCode: String,
            val name: String,
            val categoryCode: String?,
            val price: Double?,
            val initialPrice: Double?,
            val discount: Double?,
            val discountRate: Double?,
            val currency: String,
            val index: Long?,
            val vendorName: String?,
            val storeName: String?,
        ) : Parcelable {

            /**
             * Every field here is nullable and starts as null, unlike the non-null variantCode,
             * name and currency that Item requires.
             */
            class AddToWishlistItemBuilder {
                var brand: String? = null
                var variantCode: String? = null
                var name: String? = null
                var categoryCode: String? = null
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

    class AddToWishlistBuilder(
        params: AbstractEventAction.Params
    ) : AbstractEventAction.Builder<Params>(params)
}
