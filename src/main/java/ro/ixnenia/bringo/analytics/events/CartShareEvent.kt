package ro.ixnenia.bringo.analytics.events

import app.analytics.AbstractEventAction
import app.analytics.AnalyticsEvent
import android.os.Parcel
import android.os.Parcelable

/**
 * Analytics event for sharing a cart; its Params carry the items plus optional currency, coupon,
 * value and item count.
 */
class CartShareEvent(builder: AnalyticsEvent.Builder) : AbstractEventAction<CartShareEvent.Params, CartShareEvent.EventBuilder>(builder) {

    class EventBuilder(params: AbstractEventAction.Params) : AbstractEventAction.Builder<Params>(params)

    class Params(builder: ParamsBuilder) : AbstractEventAction.Params(0) {
        val currency: String? = builder.currency
        val coupon: String? = builder.coupon
        val value: Double? = builder.value
        val itemCount: Long? = builder.itemCount
        /**
         * This throws UninitializedPropertyAccessException if the builder's lateinit items was
         * never assigned, so set items before constructing Params.
         */
        val items = builder.items

        class ParamsBuilder : AbstractEventAction.Params.Builder() {
            lateinit var items: Array<Item>
            var value: Double? = null
            var currency: String? = null
            var coupon: String? = null
            var itemCount: Long? = null
        }

        /**
         * @param name - product title
         * @param categoryName - name of the category
         * @param categoryCode - id of the category
         * @param storeName - name of specific store
         */
        data class Item(
                val brand: String?,
                val variantCode: String,
                val name: String,
                val categoryCode: String?,
                val categoryName: String?,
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

            /**
             * The field order here is the parcel format. createFromParcel must read the same
             * fields in exactly this sequence, or every later value shifts.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(brand)
                parcel.writeString(variantCode)
                parcel.writeString(name)
                parcel.writeString(categoryCode)
                // categoryName comes right after categoryCode, and the reader takes both as
                // nullable strings in that order.
                parcel.writeString(categoryName)
                // Nullable numbers are written as a presence flag followed by the value
                if (quantity == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeLong(quantity)
                }
                if (price == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeDouble(price)
                }
                if (initialPrice == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeDouble(initialPrice)
                }
                if (discount == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeDouble(discount)
                }
                if (discountRate == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeDouble(discountRate)
                }
                // currency is non-null, so it is written without a flag, and the reader asserts it
                // with !!.
                parcel.writeString(currency)
                if (index == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeLong(index)
                }
                parcel.writeString(vendorName)
                parcel.writeString(storeName)
            }

            /**
             * No file descriptors are written, so no content flags are reported.
             */
            override fun describeContents(): Int {
                return 0
            }

            companion object CREATOR : Parcelable.Creator<Item> {

                override fun createFromParcel(parcel: Parcel): Item {
                    // Arguments follow the writeToParcel order. The !! reads match the non-null
                    // variantCode, name and currency. For numbers, a flag of 0 means null and any
                    // other flag means the value follows.
                    return Item(
                            parcel.readString(),
                            parcel.readString()!!,
                            parcel.readString()!!,
                            parcel.readString(),
                            parcel.readString(),
                            if (parcel.readInt() == 0) null else parcel.readLong(),
                            if (parcel.readInt() == 0) null else parcel.readDouble(),
                            if (parcel.readInt() == 0) null else parcel.readDouble(),
                            if (parcel.readInt() == 0) null else parcel.readDouble(),
                            if (parcel.readInt() == 0) null else parcel.readDouble(),
                            parcel.readString()!!,
                            if (parcel.readInt() != 0) parcel.readLong() else null,
                            parcel.readString(),
                            parcel.readString()
                    )
                }

                /**
                 * Required by Parcelable.Creator; returns an array of the requested size with
                 * every slot null.
                 */
                override fun newArray(size: Int): Array<Item?> {
                    return arrayOfNulls(size)
                }

            }

            /**
             * Every field is optional and defaults to null, including those that Item itself
             * requires to be non-null.
             */
            class ItemBuilder(
                    var brand: String? = null,
                    var variantCode: String? = null,
                    var name: String? = null,
                    var categoryCode: String? = null,
                    var categoryName: String? = null,
                    var quantity: Long? = null,
                    var price: Double? = null,
                    var initialPrice: Double? = null,
                    var discount: Double? = null,
                    var discountRate: Double? = null,
                    var index: Long? = null,
                    var vendorName: String? = null,
                    var storeName: String? = null
            )
        }
    }
}
