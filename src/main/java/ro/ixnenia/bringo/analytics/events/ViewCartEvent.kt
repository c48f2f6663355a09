/*
 * Defines the parameter types for a cart-view analytics event: an array of parcelable Item
 * entries, an optional coupon code and an optional value. ViewCartParamsBuilder collects these
 * values, and Params copies them once at construction. ViewCartEventBuilder wraps the Params. Item
 * serializes itself by hand, so its reader must follow the same field order as its writer.
 */
package ro.ixnenia.bringo.analytics.events

import app.analytics.AbstractEventAction
import android.os.Parcel
import android.os.Parcelable
import app.analytics.AnalyticsEvent

class ViewCartEvent(
    builder: AnalyticsEvent.Builder
) : AbstractEventAction<ViewCartEvent.Params, ViewCartEvent.ViewCartEventBuilder>(
    builder
) {

    /**
     * Fields are read from the builder once. An unset items array throws
     * UninitializedPropertyAccessException here, and the array reference is shared with the
     * builder rather than copied.
     */
    class Params(builder: ViewCartParamsBuilder) : AbstractEventAction.Params(0) {

        val items = builder.items
        val couponCode = builder.couponCode
        val value = builder.value

        /**
         * Like the select-item Item, but with no id and an extra nullable quantity. variantCode,
         * name and currency are the required fields.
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
            val vendorName: String?,
            val storeName: String?
        ): Parcelable {
            companion object {

                @JvmField
                val CREATOR: Parcelable.Creator<Item> = createParcelable()

                private inline fun <reified T : Any> createParcelable(): Parcelable.Creator<T> {
                    return object : Parcelable.Creator<T> {
                        override fun createFromParcel(parcel: Parcel): T {
                            // The order must match writeToParcel: four strings, a flagged quantity
                            // (long), four flagged doubles, currency, a flagged index, then two
                            // strings. A missing variantCode, name or currency throws through !!.
                            return Item(
                                brand = parcel.readString(),
                                variantCode = parcel.readString()!!,
                                name = parcel.readString()!!,
                                categoryCode = parcel.readString(),
                                quantity = if (parcel.readInt() == 0) null else parcel.readLong(),
                                price = if (parcel.readInt() == 0) null else parcel.readDouble(),
                                initialPrice = if (parcel.readInt() == 0) null else parcel.readDouble(),
                                discount = if (parcel.readInt() == 0) null else parcel.readDouble(),
                                discountRate = if (parcel.readInt() == 0) null else parcel.readDouble(),
                                currency = parcel.readString()!!,
                                index = if (parcel.readInt() != 0) parcel.readLong() else null,
                                vendorName = parcel.readString(),
                                storeName = parcel.readString(),
                            ) as T
                        }

                        override fun newArray(size: Int): Array<T?> {
                            return arrayOfNulls(size)
                        }
                    }
                }
            }
            /**
             * Returns 0 because Item holds no file descriptors.
             */
            override fun describeContents(): Int {
                return 0
            }

            // Nullable numbers are written as a presence flag (0/1) followed by the value
            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeString(brand)
                dest.writeString(variantCode)
                dest.writeString(name)
                dest.writeString(categoryCode)
                // A quantity of 3 writes 1 and then 3L; null writes 0 alone. The reader's
                // readInt() check keeps the following price flag aligned.
                if (quantity == null) {
                    dest.writeInt(0)
                } else {
                    dest.writeInt(1)
                    dest.writeLong(quantity)
                }
                if (price == null) {
                    dest.writeInt(0)
                } else {
                    dest.writeInt(1)
                    dest.writeDouble(price)
                }
                if (initialPrice == null) {
                    dest.writeInt(0)
                } else {
                    dest.writeInt(1)
                    dest.writeDouble(initialPrice)
                }
                if (discount == null) {
                    dest.writeInt(0)
                } else {
                    dest.writeInt(1)
                    dest.writeDouble(discount)
                }
                if (discountRate == null) {
                    dest.writeInt(0)
                } else {
                    dest.writeInt(1)
                    dest.writeDouble(discountRate)
                }
                dest.writeString(currency)
                // index uses the same 0/1 flag. The reader tests != 0 rather than == 0, which
                // decodes the same way.
                if (index == null) {
                    dest.writeInt(0)
                } else {
                    dest.writeInt(1)
                    dest.writeLong(index)
                }
                dest.writeString(vendorName)
                dest.writeString(storeName)
            }

            /**
             * All fields default to null, and there is neither a build() nor a currency field.
             * Turning these values into an Item, which needs variantCode, name and currency, is
             * left to the caller.
             */
            class ViewCartBuilder(
                var brand: String? = null,
                var variantCode: String? = null,
                var name: String? = null,
                var categoryCode: String? = null,
                var quantity: Long? = null,
                var price: Double? = null,
                var initialPrice: Double? = null,
                var discount: Double? = null,
                var discountRate: Double? = null,
                var index: Long? = null,
                var vendorName: String? = null,
                var storeName: String? = null,
            )
        }

        /**
         * items must be assigned before Params is constructed; an empty array is accepted.
         */
        class ViewCartParamsBuilder : AbstractEventAction.Params.Builder() {
            lateinit var items: Array<Item>
            var couponCode: String? = null
            var value: Double? = null
        }

    }

    /**
     * Accepts any AbstractEventAction.Params, not only ViewCartEvent.Params, and adds nothing to
     * the base builder.
     */
    class ViewCartEventBuilder(params: AbstractEventAction.Params) : AbstractEventAction.Builder<Params>(params) {

    }
}
