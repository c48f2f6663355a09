/*
 * Builds the analytics event named "select_item" for one chosen item, plus optional list,
 * promotion and value data. A caller fills SelectItemBuilder to get an Item, puts it with the
 * optional fields into SelectItemParamsBuilder, and wraps the resulting Params in
 * SelectItemEventBuilder. That builder's build() attaches one data entry for each field that is
 * present and passes itself to the SelectItemEvent constructor. Item implements Parcelable by
 * hand, so its write and read sequences must list the same fields in the same order.
 */
package ro.ixnenia.bringo.analytics.events

import app.analytics.AbstractEventAction
import android.os.Parcel
import android.os.Parcelable
import marketing.ItemListIdParam
import app.analytics.params.IndexNameParam2
import app.analytics.params.QueryIdParam2
import app.analytics.params.SelectItemAction
import app.analytics.params.SelectItemCurrencyParam
import app.analytics.params.ValueParamD
import support.PromotionNameParam
import app.analytics.AnalyticsEvent

class SelectItemEvent(
    builder: AnalyticsEvent.Builder
) : AbstractEventAction<SelectItemEvent.Params, SelectItemEvent.SelectItemEventBuilder>(
    builder
) {
    /**
     * Copies every field out of the builder once, at construction, so later reassignments on the
     * builder are not seen. If item was never set, this throws
     * UninitializedPropertyAccessException.
     */
    class Params(builder: SelectItemParamsBuilder) : AbstractEventAction.Params(0) {

        val item = builder.item
        val value = builder.value
        val itemListId = builder.itemListId
        val itemListName = builder.itemListName
        val promotionId = builder.promotionId
        val promotionName = builder.promotionName

        /**
         * Snapshot of one product. id, variantCode, name and currency are required; every other
         * field may be null.
         */
        data class Item(
            val id: String,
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
            val storeName: String?
        ): Parcelable {
            companion object {

                @JvmField
                val CREATOR: Parcelable.Creator<Item> = createParcelable()

                /**
                 * Generic over T, but the only use is CREATOR with T = Item, so the cast of the
                 * constructed Item to T succeeds.
                 */
                private inline fun <reified T : Any> createParcelable(): Parcelable.Creator<T> {
                    return object : Parcelable.Creator<T> {
                        override fun createFromParcel(parcel: Parcel): T {
                            // Reads the fields in exactly the order writeToParcel writes them:
                            // five strings, four flagged doubles, currency, a flagged long, then
                            // two strings. A null where id, variantCode, name or currency belongs
                            // throws NullPointerException through !!.
                            return Item(
                                id = parcel.readString()!!,
                                brand = parcel.readString(),
                                variantCode = parcel.readString()!!,
                                name = parcel.readString()!!,
                                categoryCode = parcel.readString(),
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

            override fun describeContents(): Int {
                return 0
            }

            // Nullable numbers are written as a presence flag (0/1) followed by the value
            override fun writeToParcel(dest: Parcel, flags: Int) {
                // writeString records a null itself, so brand and categoryCode need no separate
                // presence flag.
                dest.writeString(id)
                dest.writeString(brand)
                dest.writeString(variantCode)
                dest.writeString(name)
                dest.writeString(categoryCode)
                // For example, a price of 12.5 writes 1 and then 12.5, while null writes only 0.
                // createFromParcel tests that int first, so it never reads a double that was not
                // written.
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
                // currency sits between discountRate and index. Moving it without moving the
                // matching read would misalign every later field.
                dest.writeString(currency)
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
             * Mutable staging object for Item. id, variantCode, name and categoryCode are
             * lateinit, so build() throws UninitializedPropertyAccessException if any of them is
             * unset, even though Item itself accepts a null categoryCode.
             */
            class SelectItemBuilder {
                lateinit var id: String
                var brand: String? = null
                lateinit var variantCode: String
                lateinit var name: String
                lateinit var categoryCode: String
                var price: Double? = null
                var initialPrice: Double? = null
                var discount: Double? = null
                var discountRate: Double? = null
                var index: Long? = null
                var vendorName: String? = null
                var storeName: String? = null

                /**
                 * currency cannot be set on this builder: every Item it builds carries the literal
                 * "MAD".
                 */
                fun build() = Item(
                    id = id,
                    brand = brand,
                    variantCode = variantCode,
                    name = name,
                    categoryCode = categoryCode,
                    price = price,
                    initialPrice = initialPrice,
                    discount = discount,
                    discountRate = discountRate,
                    currency = "MAD",
                    index = index,
                    vendorName = vendorName,
                    storeName = storeName,
                )
            }
        }

        /**
         * item must be assigned before Params is constructed from this builder. The remaining
         * fields are optional, and build() skips the null ones.
         */
        class SelectItemParamsBuilder : AbstractEventAction.Params.Builder() {
            lateinit var item: Item
            var value: Double? = null
            var itemListId: String? = null
            var itemListName: String? = null
            var promotionId: String? = null
            var promotionName: String? = null


        }
    }

    class SelectItemEventBuilder : AbstractEventAction.Builder<Params> {

        /**
         * Sets the event name at construction, before any data is added.
         */
        constructor(params: Params) : super(params) {
            name = "select_item"
        }

        /**
         * Always adds the SelectItemAction and currency entries first. It then adds one entry for
         * each non-null optional field, in this fixed order: value, itemListId, itemListName,
         * promotionId, promotionName.
         */
        fun build(): SelectItemEvent {
            val params = this.params
            addData(SelectItemAction(this, 0))
            addData(SelectItemCurrencyParam(this))
            params.value?.let {
                addData(ValueParamD(it))
            }
            // itemListId is also dropped when blank: "" or "  " adds nothing, while "home" adds an
            // ItemListIdParam.
            params.itemListId?.takeIf { it.isNotBlank() }?.let {
                addData(ItemListIdParam(it, 1))
            }
            // Unlike itemListId, an empty itemListName is still added; only null skips it.
            params.itemListName?.let {
                addData(QueryIdParam2(it))
            }
            params.promotionId?.let {
                addData(IndexNameParam2(it, 0))
            }
            params.promotionName?.let {
                addData(PromotionNameParam(it, 1))
            }
            return SelectItemEvent(this)
        }

    }


}
