/*
 * Defines the parameter and builder types for a promotion-selection analytics event. A parcelable
 * Item holds promotion and creative data, a params builder adds optional list fields, and an event
 * builder works over Params. SelectPromotionBuilder and SelectPromotionEventBuilder have no build
 * step of their own.
 */
package ro.ixnenia.bringo.analytics.events

import app.analytics.AbstractEventAction
import android.os.Parcel
import android.os.Parcelable
import app.analytics.AnalyticsEvent

class SelectPromotionEvent(
    builder: AnalyticsEvent.Builder
) : AbstractEventAction<SelectPromotionEvent.Params, SelectPromotionEvent.SelectPromotionEventBuilder>(
    builder
) {
    class Params(builder: SelectPromotionParamsBuilder) : AbstractEventAction.Params(0) {

        val item = builder.item
        val listId = builder.listId
        val listName = builder.listName


        data class Item(
            val promotionId: Long,
            val promotionName: String,
            val creativeName: String?,
            val creativeSlot: String?,
        ) : Parcelable {

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<Item> = createParcelable()

                private inline fun <reified T : Any> createParcelable(): Parcelable.Creator<T> {
                    return object : Parcelable.Creator<T> {
                        override fun createFromParcel(parcel: Parcel): T {
                            // Reads promotionId, promotionName, creativeName and creativeSlot in
                            // the order writeToParcel writes them. promotionName must be non-null,
                            // or !! throws NullPointerException.
                            return Item(
                                promotionId = parcel.readLong(),
                                promotionName = parcel.readString()!!,
                                creativeName = parcel.readString(),
                                creativeSlot = parcel.readString(),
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

            override fun writeToParcel(dest: Parcel, flags: Int) {
                // promotionId is a non-null Long, so it is written raw, without a presence flag.
                dest.writeLong(promotionId)
                dest.writeString(promotionName)
                dest.writeString(creativeName)
                dest.writeString(creativeSlot)
            }

            /**
             * Every field defaults to 0 or null. Nothing here converts these values into an Item,
             * whose promotionName must be non-null.
             */
            class SelectPromotionBuilder(
                var promotionId: Long = 0,
                var promotionName: String? = null,
                var creativeName: String? = null,
                var creativeSlot: String? = null,
            )

        }

        class SelectPromotionParamsBuilder : AbstractEventAction.Params.Builder() {
            /**
             * item must be assigned before Params is constructed, because Params reads it eagerly.
             */
            lateinit var item: Item
            var listId: String? = null
            var listName: String? = null
        }
    }

    class SelectPromotionEventBuilder(
        params: AbstractEventAction.Params
    ) : AbstractEventAction.Builder<Params>(params) {

    }
}
