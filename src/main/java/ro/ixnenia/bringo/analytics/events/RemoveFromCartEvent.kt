/*
 * Turns one removed cart item, plus an optional total value, into a "remove_from_cart" analytics
 * event. A caller fills Params.Builder with an Item and optionally a value, wraps the resulting
 * Params in the event Builder, and calls build(). build() attaches the item as a bundle list, a
 * currency-or-cart parameter and the value, then constructs the event from the builder. Item is
 * Parcelable, and its write and read methods share one fixed field order.
 */
package ro.ixnenia.bringo.analytics.events

import android.os.Parcel
import android.os.Parcelable
import app.analytics.params.CurrencyOrCartParam
import app.analytics.params.DoubleValueParam
import android.os.Bundle
import app.analytics.AnalyticsEvent
import app.analytics.AbstractEventAction

class RemoveFromCartEvent(builder: AnalyticsEvent.Builder) :
  AbstractEventAction<RemoveFromCartEvent.Params, RemoveFromCartEvent.Builder>(builder) {

  /**
   * Holds the Params and names the event; build() reads params.item, so Params must already hold
   * an item.
   */
  class Builder(params: Params) : AbstractEventAction.Builder<Params>(params) {

    /**
     * The name is set at construction, so it is in place before build() adds any data.
     */
    init {
      name = "remove_from_cart"
    }

    fun build(): RemoveFromCartEvent {
      // The removed item goes out as a one-bundle "items" list; blank brand, vendor and store
      // names are left out.
      addData {
        val item = params.item
        "items" to arrayListOf(Bundle().apply {
          // A brand of "  " fails isNotBlank, so no item_brand key is written; a null brand is
          // skipped the same way.
          item.brand?.takeIf { it.isNotBlank() }?.let { putString("item_brand", it) }
          putString("item_id", item.variantCode)
          putString("item_name", item.name)
          putString("item_category", item.categoryCode)
          // Null numbers are left out instead of being written as zero; with quantity 2 and price
          // null, the bundle gets quantity=2 and no price key.
          item.quantity?.let { putLong("quantity", it) }
          item.price?.let { putDouble("price", it) }
          item.initialPrice?.let { putDouble("item_initial_price", it) }
          item.discount?.let { putDouble("discount", it) }
          item.discountRate?.let { putDouble("item_discount_rate", it) }
          putString("currency", item.currency)
          item.index?.let { putLong("index", it) }
          item.vendorName?.takeIf { it.isNotBlank() }?.let { putString("item_vendor", it) }
          item.storeName?.takeIf { it.isNotBlank() }?.let { putString("item_store", it) }
        })
      }
      addData(CurrencyOrCartParam(this, 0))
      with(params) {
        // The total value is added only when set; a null value adds no value parameter.
        value?.also { addData(DoubleValueParam(it)) }
      }
      return RemoveFromCartEvent(this)
    }
  }

  /**
   * Copies item and value when constructed; reading builder.item throws
   * UninitializedPropertyAccessException if it was never assigned.
   */
  class Params(builder: Builder) : AbstractEventAction.Params(0) {

    val item = builder.item
    val value: Double? = builder.value

    class Builder : AbstractEventAction.Params.Builder() {
      lateinit var item: ro.ixnenia.bringo.analytics.events.RemoveFromCartEvent.Params.Item
      var value: Double? = null
    }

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
      val storeName: String?,
    ) :
      Parcelable {

      // Nullable numbers are preceded by a presence flag (0 = null, 1 = value follows)
      override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Field order here is the wire format: createFromParcel must read the same fields in the
        // same order, or every later value shifts.
        parcel.writeString(brand)
        parcel.writeString(variantCode)
        parcel.writeString(name)
        parcel.writeString(categoryCode)
        // Example: quantity 3 writes int 1 then long 3; null writes only int 0, and the reader
        // reads a long only after a nonzero flag.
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

      class Builder {
        var brand: String? = null
        /**
         * Reading variantCode, name or categoryCode in build() throws
         * UninitializedPropertyAccessException if any of them was never set.
         */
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
         * Currency is a fixed constant that cannot be set, so every item built here carries the
         * same currency.
         */
        val currency = "MAD"

        fun build(): ro.ixnenia.bringo.analytics.events.RemoveFromCartEvent.Params.Item {
          // index is always passed as null, so items from this builder never get an index key in
          // the event bundle.
          return Item(
            brand = brand,
            variantCode = variantCode,
            name = name,
            categoryCode = categoryCode,
            quantity = quantity,
            price = price,
            initialPrice = initialPrice,
            discount = discount,
            discountRate = discountRate,
            currency = currency,
            index = null,
            vendorName = vendorName,
            storeName = storeName
          )
        }
      }

      companion object CREATOR : Parcelable.Creator<ro.ixnenia.bringo.analytics.events.RemoveFromCartEvent.Params.Item> {
        override fun createFromParcel(parcel: Parcel): Item {
          // Reads mirror writeToParcel; the !! on variantCode, name and currency throws
          // NullPointerException if a null string was written for them.
          return Item(
            parcel.readString(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString(),
            if (parcel.readInt() != 0) parcel.readLong() else null,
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
    }
  }
}
