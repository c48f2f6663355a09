/*
 * Describes a cart-share analytics event. Params takes its items, value, currency, coupon code and
 * item count directly as constructor arguments. ParamsBuilder keeps matching mutable fields, with
 * items as lateinit. Each Item is a shared cart line that carries both a category id and a
 * category name plus an Int discount percentage. Item is Parcelable, with writeToParcel and
 * CREATOR kept in the same field order. ItemBrandGrouping and ItemCategoryGrouping group these
 * items by brand or by category name.
 */
package ro.ixnenia.bringo.analytics.events

import app.analytics.AbstractEventAction
import app.analytics.AnalyticsEvent
import android.os.Parcel
import android.os.Parcelable

class CartShareEvent(builder: AnalyticsEvent.Builder) : AbstractEventAction<CartShareEvent.Params, CartShareEvent.Builder>(builder) {

    class Builder(params: AbstractEventAction.Params) : AbstractEventAction.Builder<Params>(params)

    /**
     * Unlike the checkout event's Params, values arrive through this constructor and are not
     * copied from a ParamsBuilder.
     */
    class Params(
        val items: Array<Item>,
        val value: Double?,
        val currency: String?,
        val couponCode: String?,
        val itemCount: Long?,
    ) : AbstractEventAction.Params(0) {

        class ParamsBuilder : AbstractEventAction.Params.Builder() {
            /**
             * Must be assigned before it is read, otherwise UninitializedPropertyAccessException
             * is thrown.
             */
            lateinit var items: Array<Item>
            var value: Double? = null
            var currency: String? = null
            var coupon: String? = null
            var itemCount: Long? = null
        }

        /**
         * @param itemName - product title
         * @param itemCategoryName - name of the category
         * @param itemCategoryId - id of the category
         * @param storeName - name of specific store
         */
        data class Item(
                val brand: String?,
                val itemId: String,
                val itemName: String,
                val itemCategoryId: String?,
                val itemCategoryName: String?,
                val quantity: Long?,
                val price: Double?,
                val originalPrice: Double?,
                val totalDiscountAmount: Double?,
                val discountPercentage: Int?,
                val itemCurrency: String,
                val index: Long?,
                val vendorName: String?,
                val storeName: String?
        ) : Parcelable {

            /**
             * Every field is written once, in declaration order. A null String is still written,
             * so for brand = null the first readString returns null and later fields keep their
             * positions.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(brand)
                parcel.writeString(itemId)
                parcel.writeString(itemName)
                parcel.writeString(itemCategoryId)
                // itemCategoryName comes right after itemCategoryId, and the reader takes both as
                // nullable strings in that order.
                parcel.writeString(itemCategoryName)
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
                if (originalPrice == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeDouble(originalPrice)
                }
                if (totalDiscountAmount == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeDouble(totalDiscountAmount)
                }
                // discountPercentage is an Int, so after the flag it uses writeInt and the reader
                // uses readInt. Reading a Double here would consume extra bytes and shift every
                // later field. For a value of 15, the parcel holds 1 then 15.
                if (discountPercentage == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(discountPercentage)
                }
                parcel.writeString(itemCurrency)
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
             * 0 means the parcel carries no file descriptors or other special objects.
             */
            override fun describeContents(): Int {
                return 0
            }

            /**
             * The companion named CREATOR becomes the static field Android reads to rebuild an
             * Item from a Parcel.
             */
            companion object CREATOR : Parcelable.Creator<Item> {

                override fun createFromParcel(parcel: Parcel): Item {
                    // Arguments follow the writeToParcel order. The !! reads match the non-null
                    // itemId, itemName and itemCurrency. For numbers, a flag of 0 means null and any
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
                            if (parcel.readInt() == 0) null else parcel.readInt(),
                            parcel.readString()!!,
                            if (parcel.readInt() != 0) parcel.readLong() else null,
                            parcel.readString(),
                            parcel.readString()
                    )
                }

                /**
                 * Called by Parcel when it needs an Item array, and every slot starts as null.
                 */
                override fun newArray(size: Int): Array<Item?> {
                    return arrayOfNulls(size)
                }

            }

            /**
             * Its field names (variantCode, name, categoryCode, initialPrice, discount,
             * discountRate) differ from this Item's, discountRate is a Double, there is no
             * currency, and every field defaults to null.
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
