/*
 * Models a viewed-item analytics event whose Params hold one Item plus an optional total value and
 * currency, with Item able to travel through an Android Parcel. The transform lambda returns a
 * per-destination form of the event, keyed by a destination name. For "Facebook" it rebuilds a
 * viewed-content event from the first item Bundle in the event data. For every other name it
 * returns the event itself.
 */
package ro.ixnenia.bringo.analytics.events

import app.analytics.AnalyticsEvent
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import com.facebook.appevents.AppEventsConstants
import com.google.firebase.analytics.FirebaseAnalytics
import app.analytics.params.ContentIdsParam
import app.analytics.params.ContentTypeParam2
import app.loyalty.ui.MultiAction
import org.json.JSONObject
import app.settings.CurrencyPairProvider
import app.settings.ValueSumPairProvider
import app.analytics.AbstractEventAction

class ViewItemEvent(builder: ViewItemEvent.ViewItemBuilder): AbstractEventAction<ViewItemEvent.Params, ViewItemEvent.ViewItemBuilder>(builder) {
    class ViewItemBuilder(params: AbstractEventAction.Params?): AbstractEventAction.Builder<Params>(params)
    /**
     * Copies item, value and currency from the builder once. Reading the lateinit builder.item
     * throws if it was never assigned, so the item must be set before Params is constructed.
     */
    class Params(builder: ParamsBuilder): AbstractEventAction.Params(0) {
        val item: Item = builder.item
        val value: Double? = builder.value
        val currency: String? = builder.currency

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
            val storeName: String?
        ): Parcelable {
            companion object {
                @Suppress("unused")
                @JvmField
                val CREATOR: Parcelable.Creator<Item> = ItemCreator()
            }

            class ItemBuilder {
                var brand: String? = null
                var variantCode: String? = null
                var name: String? = null
                var categoryCode: String? = null
                var price: Double? = null
                var initialPrice: Double? = null
                var discount: Double? = null
                var discountRate: Double? = null
                var currency: String? = null
                var index: String? = null
            }

            override fun describeContents(): Int = 0

            // Nullable values are preceded by a presence flag: 0 for null, 1 followed by the value
            override fun writeToParcel(destination: Parcel, flags: Int) {
                // The order of these writes is the wire format, and createFromParcel reads in
                // exactly the same sequence. Adding, removing or reordering a write without
                // changing the read shifts every later field.
                with (destination) {
                    writeString(brand)
                    writeString(variantCode)
                    writeString(name)
                    writeString(categoryCode)
                    if (price == null) {
                        writeInt(0)
                    } else {
                        writeInt(1)
                        writeDouble(price)
                    }
                    if (initialPrice == null) {
                        writeInt(0)
                    } else {
                        writeInt(1)
                        writeDouble(initialPrice)
                    }
                    if (discount == null) {
                        writeInt(0)
                    } else {
                        writeInt(1)
                        writeDouble(discount)
                    }
                    if (discountRate == null) {
                        writeInt(0)
                    } else {
                        writeInt(1)
                        writeDouble(discountRate)
                    }
                    writeString(currency)
                    // For example, index 3 writes int 1 then long 3, while a null index writes
                    // only int 0, so the reader must check the flag before reading a long.
                    if (index == null) {
                        writeInt(0)
                    } else {
                        writeInt(1)
                        writeLong(index)
                    }
                    writeString(vendorName)
                    writeString(storeName)
                }
            }

            class ItemCreator: Parcelable.Creator<Item> {
                override fun createFromParcel(parcel: Parcel): Item {
                    // Reads fields back in write order. The !! on variantCode, name and currency
                    // throws if the parcel held null in those slots. The index check uses != 0 and
                    // the doubles use == 0, but both read 0 as null and any other flag as present.
                    return Item(
                        parcel.readString(),
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString(),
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

                override fun newArray(size: Int): Array<Item?> = arrayOfNulls(size)
            }
        }

        class ParamsBuilder: AbstractEventAction.Params.Builder() {
            lateinit var item: Item
            var value: Double? = null
            var currency: String? = null
        }
    }

    /**
     * The event stays as this unless the Facebook branch finds a Bundle, so "Firebase" and any
     * unmatched name return the original event.
     */
    override val transform: suspend (name: String) -> AnalyticsEvent = {
        var event: AnalyticsEvent = this
        val data = data
        when (it) {
            "Firebase" -> {
                // pass
            }
            "Facebook" -> {
                // If items is absent or not an Array, or its first element is not a Bundle, then
                // bundle is null, run is skipped and the event comes back unchanged.
                val items: Array<*>? =  data["items"] as? Array<*>
                val bundle: Bundle? = items?.get(0) as? Bundle
                bundle?.run {
                    val params = JSONObject()
                    // JSONObject.put with a null value removes the key, so a missing item id
                    // leaves params without "id". getLong returns 0 when quantity is absent.
                    params.put("id", bundle.getString(FirebaseAnalytics.Param.ITEM_ID))
                    params.put("quantity", bundle.getLong(FirebaseAnalytics.Param.QUANTITY))
                    val builder = AnalyticsEvent.Builder().apply {
                        name = AppEventsConstants.EVENT_NAME_VIEWED_CONTENT
                    }
                    // optString yields a blank result when "id" is missing, and takeUnless rejects
                    // it, so ContentIdsParam is added only for a non-blank id.
                    params.optString("id").takeUnless { it.isNullOrBlank() }?.let { contentId ->
                        builder.addData(ContentIdsParam(contentId))
                    }
                    builder.addData(MultiAction(params, 1))
                    builder.addData(ContentTypeParam2())
                    // Currency is added only when the data holds one. The value pair is always
                    // added, and carries null when the stored value is absent or not a Double.
                    data[FirebaseAnalytics.Param.CURRENCY]?.let { currency -> builder.addData(CurrencyPairProvider(currency, 1)) }
                    builder.addData(ValueSumPairProvider(data[FirebaseAnalytics.Param.VALUE] as? Double, 1))
                    event = AnalyticsEvent(builder)
                }
            }
        }

        event
    }
}
