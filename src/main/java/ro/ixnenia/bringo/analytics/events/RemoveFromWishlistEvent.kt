/*
 * Describes a "remove from wishlist" analytics event by its parameters: one Item plus an optional
 * value and optional label, source and origin strings. Params copies these from its nested Builder
 * when constructed, and the event Builder passes the Params to its superclass. Item mirrors the
 * cart event's item without a quantity. It is Parcelable, writing and reading its fields in one
 * fixed order with presence flags for nullable numbers.
 */
package ro.ixnenia.bringo.analytics.events

import android.os.Parcel
import android.os.Parcelable
import app.analytics.AnalyticsEvent
import app.analytics.AbstractEventAction

class RemoveFromWishlistEvent(builder: AnalyticsEvent.Builder) :
    AbstractEventAction<RemoveFromWishlistEvent.Params, RemoveFromWishlistEvent.Builder>(builder) {

    class Builder(params: Params) : AbstractEventAction.Builder<Params>(params)

    /**
     * Built from Params.Builder; reading builder.item throws UninitializedPropertyAccessException
     * if it was never set, while the other fields default to null.
     */
    class Params(builder: Builder) : AbstractEventAction.Params(0) {

        val item = builder.item
        val value: Double? = builder.value
        val label: String? = builder.label
        val source: String? = builder.source
        val origin: String? = builder.origin

        class Builder : AbstractEventAction.Params.Builder() {
            lateinit var item: Item
            var value: Double? = null
            var label: String? = null
            var source: String? = null
            var origin: String? = null
        }

        /**
         * Unlike Item.Builder, this class makes variantCode, name and currency non-null, so those
         * must be supplied when an Item is created.
         */
        data class Item(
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
        ) :
            Parcelable {

            // Nullable numbers are preceded by a presence flag (0 = null, 1 = value follows)
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                // createFromParcel reads in exactly this order; adding, removing or reordering a
                // field here needs the same change there.
                parcel.writeString(brand)
                parcel.writeString(variantCode)
                parcel.writeString(name)
                parcel.writeString(categoryCode)
                // Example: price 9.5 writes int 1 then double 9.5; a null price writes only int 0.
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
                // currency sits between discountRate and index, and it is written without a flag
                // because it is non-null.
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

            override fun describeContents(): Int = 0

            companion object CREATOR :
                Parcelable.Creator<ro.ixnenia.bringo.analytics.events.RemoveFromWishlistEvent.Params.Item> {
                override fun createFromParcel(parcel: Parcel): Item {
                    // A nonzero flag means a value follows; the !! on variantCode, name and
                    // currency throws NullPointerException if null was written for them.
                    return Item(
                        parcel.readString(),
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString(),
                        if (parcel.readInt() != 0) parcel.readDouble() else null,
                        if (parcel.readInt() != 0) parcel.readDouble() else null,
                        if (parcel.readInt() != 0) parcel.readDouble() else null,
                        if (parcel.readInt() != 0) parcel.readDouble() else null,
                        parcel.readString()!!,
                        if (parcel.readInt() != 0) parcel.readLong() else null,
                        parcel.readString(),
                        parcel.readString()
                    )
                }

                override fun newArray(size: Int): Array<Item?> {
                    return arrayOfNulls(size)
                }
            }

            /**
             * Every property is optional with a null default, so Builder() takes no arguments; as
             * a data class it also gets copy() and equals().
             */
            data class Builder(
                var brand: String? = null,
                var variantCode: String? = null,
                var name: String? = null,
                var categoryCode: String? = null,
                var price: Double? = null,
                var initialPrice: Double? = null,
                var discount: Double? = null,
                var discountRate: Double? = null,
                var index: Long? = null,
                var vendorName: String? = null,
                var storeName: String? = null,
            )
        }
    }
}
