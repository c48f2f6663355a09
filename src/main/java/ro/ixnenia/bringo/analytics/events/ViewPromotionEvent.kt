/*
 * Models a promotion-view analytics event named "view_promotion". PromotionBuilder sets that name
 * on creation. Its build attaches a promotion parameter made from the builder itself, then the
 * creative name and slot from its Params when they are non-blank, and wraps the builder in the
 * event. Params hold a parcelable Item and the two creative strings.
 */
package ro.ixnenia.bringo.analytics.events

import app.analytics.AnalyticsEvent
import android.os.Parcel
import android.os.Parcelable
import app.analytics.params.PromotionBundleOrInput
import loyalty.PromotionCreativeNamePair
import loyalty.PromotionCreativeSlotPair
import app.analytics.AbstractEventAction

class ViewPromotionEvent(builder: AnalyticsEvent.Builder): AbstractEventAction<ViewPromotionEvent.Params, ViewPromotionEvent.PromotionBuilder>(builder) {
    class PromotionBuilder(params: Params): AbstractEventAction.Builder<Params>(params) {
        init {
            name = "view_promotion"
        }
        fun build(): ViewPromotionEvent {
            // Added first and unconditionally. The creative pairs that follow are left out when
            // null, empty or whitespace-only.
            addData(PromotionBundleOrInput(this, 0))
            params.creativeName?.takeIf { it.isNotBlank() }?.let { addData(PromotionCreativeNamePair(it, 1)) }
            params.creativeSlot?.takeIf { it.isNotBlank() }?.let { addData(PromotionCreativeSlotPair(it, 1)) }
            return ViewPromotionEvent(this)
        }
    }
    /**
     * Reading the lateinit builder.item throws if it was never set, so the item must be assigned
     * before Params is constructed.
     */
    class Params(builder: PromotionParamsBuilder): AbstractEventAction.Params(0) {
        val item: Item = builder.item
        val creativeName: String? = builder.creativeName
        val creativeSlot: String? = builder.creativeSlot

        class PromotionParamsBuilder : AbstractEventAction.Params.Builder() {
            lateinit var item: Item
            var creativeName: String? = null
            var creativeSlot: String? = null
        }

        data class Item(
            val promotionId: Long,
            val promotionName: String,
            val creativeName: String?,
            val creativeSlot: String?
        ) : Parcelable {
            companion object {
                @Suppress("unused")
                @JvmField
                val CREATOR: Parcelable.Creator<Item> = PromotionItemCreator()
            }

            class PromotionItemBuilder {
                var promotionId: Long = -1
                lateinit var promotionName: String
                var creativeName: String? = null
                var creativeSlot: String? = null

                /**
                 * Throws if the lateinit promotionName was never assigned, and promotionId is -1
                 * unless set.
                 */
                fun build(): Item = Item(promotionId, promotionName, creativeName, creativeSlot)
            }
            override fun describeContents(): Int {
                return 0
            }

            /**
             * Writes id, name, creative name and creative slot in the order createFromParcel reads
             * them. The nullable strings need no presence flag because writeString accepts null.
             */
            override fun writeToParcel(destination: Parcel, flags: Int) {
                with(destination) {
                    writeLong(promotionId)
                    writeString(promotionName)
                    writeString(creativeName)
                    writeString(creativeSlot)
                }
            }

            class PromotionItemCreator : Parcelable.Creator<Item> {
                override fun createFromParcel(parcel: Parcel): Item {
                    // The !! throws if the promotion name read back is null.
                    return Item(parcel.readLong(), parcel.readString()!!, parcel.readString(), parcel.readString())
                }

                override fun newArray(size: Int): Array<Item?> = arrayOfNulls(size)
            }
        }
    }
}
