/*
 * Builds the add_to_cart analytics event and reshapes it for each analytics provider. A caller
 * fills an Item through AddToCartItemBuilder, wraps it with an optional value in Params, and calls
 * AddToCartBuilder.build. That call attaches the item bundle, the cart action and, when present,
 * the value before it constructs the event. Later, transform is called with a provider name:
 * Firebase and unknown providers get this event unchanged, while Facebook gets a separate event
 * built from the first entry of the stored items data.
 */
package ro.ixnenia.bringo.analytics.events

import android.os.Bundle
import android.os.Parcelable
import account.CartAction
import app.addresses.ui.ClickOrAnalyticsAction
import app.analytics.AnalyticsEvent
import app.settings.ValueSumPairProvider
import app.analytics.AbstractEventAction
import kotlinx.parcelize.Parcelize
import org.json.JSONObject
import app.analytics.params.AddToCartItemsBundle
import app.analytics.params.DoubleValueParam5
import app.analytics.params.FbContentParam
import app.analytics.params.FbContentTypeProduct
import app.analytics.params.FbCurrencyOrDescriptor

/**
 * Analytics event sent when a product is added to the cart.
 */
class AddToCartEvent(
    builder: AddToCartBuilder,
) : AbstractEventAction<AddToCartEvent.Params, AddToCartEvent.AddToCartBuilder>(builder) {

    /**
     * Matching on the provider name is exact and case-sensitive, so for example "firebase" falls
     * to the else branch and gets this event as is.
     */
    override val transform: suspend (provider: String) -> AnalyticsEvent = { provider ->
        when(provider) {
            "Firebase" ->  this
            "Facebook" -> {
                // Facebook gets the first cart item as JSON content
                val items = data["items"] as? Array<*>
                // Only the first element is used; if items is missing, is not an Array, or its
                // first element is not a Bundle, bundle stays null and the event is sent
                // unchanged.
                val bundle = items?.get(0) as? Bundle
                val json = bundle?.let {
                    JSONObject().apply {
                        put("id", it.getString("item_id"))
                        put("quantity", it.getLong("quantity"))
                    }
                }
                if(json == null) this
                else {
                    val eventBuilder = AnalyticsEvent.Builder()
                    eventBuilder.name = "fb_mobile_add_to_cart"
                    // The id is attached as an extra parameter only when it is non-blank, while
                    // the JSON content below is added either way.
                    json.optString("id").takeIf(String::isNotBlank)?.let {
                        eventBuilder.addData(ClickOrAnalyticsAction(it, 1))
                    }
                    eventBuilder.addData(FbContentParam(json))
                    eventBuilder.addData(FbContentTypeProduct())
                    // Currency and value are copied from this event's data; a missing currency is
                    // skipped, but a missing or non-Double value is still passed on as null.
                    data["currency"]?.let {
                        eventBuilder.addData(FbCurrencyOrDescriptor(it, 0))
                    }
                    eventBuilder.addData(ValueSumPairProvider(data["value"] as? Double, 1))
                    AnalyticsEvent(eventBuilder)
                }
            }
            else -> this
        }
    }

    class Params(
        builder: AddToCartParamsBuilder
    ) : AbstractEventAction.Params(0) {

        val item: Item = builder.item
        val value = builder.value

        @Parcelize
        data class Item internal constructor(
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
            val storeName: String?,
        ) : Parcelable {

            class AddToCartItemBuilder {
                var brand: String? = null
                lateinit var variantCode: String
                lateinit var name: String
                lateinit var categoryCode: String
                var quantity: Long? = null
                var price: Double? = null
                var initialPrice: Double? = null
                var discount: Double? = null
                var discountRate: Double? = null
                var vendorName: String? = null
                var storeName: String? = null

                /**
                 * Throws UninitializedPropertyAccessException if variantCode, name or categoryCode
                 * was never assigned; currency is always set to MAD and index is always null.
                 */
                fun build() = Item(
                    brand = brand,
                    variantCode = variantCode,
                    name = name,
                    categoryCode = categoryCode,
                    quantity = quantity,
                    price = price,
                    initialPrice = initialPrice,
                    discount = discount,
                    discountRate = discountRate,
                    currency = "MAD",
                    index = null,
                    vendorName = vendorName,
                    storeName = storeName,
                )
            }
        }

        /**
         * item must be assigned before Params is constructed, because Params reads it in its
         * property initializer.
         */
        class AddToCartParamsBuilder : AbstractEventAction.Params.Builder() {
            lateinit var item: Item
            var value: Double? = null
        }
    }

    class AddToCartBuilder(
        params: Params
    ) : AbstractEventAction.Builder<Params>(params) {

        /**
         * Setting the name at construction means every builder of this type produces an
         * add_to_cart event.
         */
        init {
            name = "add_to_cart"
        }

        /**
         * Adds the item bundle and the cart action first, then the value parameter only when value
         * is non-null, so an event with no value carries no value entry; all data is attached
         * before the event is created from this builder.
         */
        fun build(): AddToCartEvent {
            addData(AddToCartItemsBundle(this, 0))
            addData(CartAction(this, 1))
            params.value?.let {
                addData(DoubleValueParam5(it))
            }
            return AddToCartEvent(
                builder = this
            )
        }
    }
}
