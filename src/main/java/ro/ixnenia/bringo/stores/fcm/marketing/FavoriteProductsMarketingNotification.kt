/*
 * Models one marketing push notification and turns raw push data into it. The nested parser reads
 * either a string map or a Bundle into a DTO and passes it to the mapper. It decodes the embedded
 * "custom" and "content" JSON with Moshi. The model turns its URI into a view PendingIntent.
 * writeToParcel and NotificationCreator must keep the same field order. intentFilter is never
 * parcelled, so it must be assigned on each instance before channelId is read.
 */
package ro.ixnenia.bringo.stores.fcm.marketing

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import app.di.NotificationParserFactory
import app.notifications.mapping.MapperSentinel
import com.squareup.moshi.Moshi
import kotlinx.coroutines.runBlocking
import notification.NotificationChannelSpec
import ro.ixnenia.bringo.fcm.data.notifications.BaseNotification
import ui.activity.PendingIntentBuilder

data class FavoriteProductsMarketingNotification(
    override val type: String,
    val id: Long,
    override val title: String?,
    override val body: String?,
    val imageUrl: String?,
    val vendorCode: String?,
    val productId: Long?,
    var intentUri: Uri? = null
) : BaseNotification() {
    /**
     * Not written by writeToParcel, so an instance rebuilt from a parcel has this unset until
     * assigned again.
     */
    @Transient
    lateinit var intentFilter: String

    /**
     * Reading this before intentFilter is assigned throws UninitializedPropertyAccessException.
     */
    override val channelId: String
        get() = intentFilter

    // The notification id doubles as the timestamp, as for the other notification types.
    override val timestamp: Long
        get() = id

    // Without any visible content there is nothing to open.
    override val sound: Uri?
        get() = if (title.isNullOrBlank() && body.isNullOrBlank() && imageUrl.isNullOrBlank()) null else intentUri

    override val dispatcher: NotificationChannelSpec
        get() = MapperSentinel.INSTANCE

    override val types: Array<String>
        get() = arrayOf("89")

    /**
     * Passes only when the base check passes, vendorCode has non-blank text and productId is
     * absent; vendorCode "X" with productId 5 fails.
     */
    override val isKnownType: Boolean
        get() = super.isKnownType && !vendorCode.isNullOrBlank() && productId == null

    /**
     * Gives null whenever sound is null, meaning no visible content or no intentUri.
     */
    override fun createPendingIntent(context: Context): PendingIntent? =
        sound?.let { uri ->
            val intent = Intent(Intent.ACTION_VIEW, uri)
            val builder = PendingIntentBuilder(context)
            builder.addIntent(intent)
            // The request code keeps only the low 32 bits of id, so id 4294967297 becomes 1.
            builder.build(id.toInt())
        }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(type)
        dest.writeLong(id)
        dest.writeString(title)
        dest.writeString(body)
        dest.writeString(imageUrl)
        dest.writeString(vendorCode)
        // A presence flag precedes the optional Long, because a Long alone cannot represent null
        // in a parcel.
        if (productId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(productId)
        }
        // Written last, so createFromParcel must read it last.
        dest.writeParcelable(intentUri, flags)
    }

    override fun describeContents(): Int = 0

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<FavoriteProductsMarketingNotification> = NotificationCreator()
    }

    /**
     * Builds notification lists from push data, sharing one mapper and one Moshi instance across
     * both input forms.
     */
    class PayloadParserFuncProviderImpl(
        val mapper: FavoriteProductsMarketingNotificationMapper,
        val moshi: Moshi
    ) : NotificationParserFactory {
        /**
         * The returned function ignores its Moshi argument and uses the constructor's instance.
         * runBlocking holds the calling thread until mapping ends.
         */
        override fun notificationsFromMap(map: Map<String, String>?): (Moshi) -> List<BaseNotification> {
            return {
                runBlocking {
                    val dto = FavoriteProductsMarketingNotificationDto(
                        type = map?.get("type").orEmpty(),
                        id = map?.get("id"),
                        title = map?.get("title"),
                        body = map?.get("body"),
                        imageUrl = map?.get("imageURL"),
                        imageBasePath = map?.get("imageBasePath"),
                        custom = try {
                            // A missing key yields an empty string and malformed JSON throws; both
                            // end in the catch and leave custom null.
                            moshi.adapter(FavoriteProductsMarketingNotificationDto.Custom::class.java)
                                .fromJson(map?.get("custom").orEmpty())
                        } catch (e: Exception) {
                            null
                        },
                        content = try {
                            moshi.adapter(FavoriteProductsMarketingNotificationDto.Content::class.java)
                                .fromJson(map?.get("content").orEmpty())
                        } catch (e: Exception) {
                            null
                        },
                        vendorCode = map?.get("vendorCode"),
                        productId = map?.get("productId")
                    )
                    // An empty list results when the mapper yields null.
                    listOfNotNull(mapper.map(dto))
                }
            }
        }

        /**
         * Mirrors notificationsFromMap key for key, including "imageURL", so the two input paths
         * produce the same DTO.
         */
        override fun notificationsFromBundle(data: Bundle): (Moshi) -> List<BaseNotification> {
            return {
                runBlocking {
                    val dto = FavoriteProductsMarketingNotificationDto(
                        type = data.getString("type").orEmpty(),
                        id = data.getString("id"),
                        title = data.getString("title"),
                        body = data.getString("body"),
                        imageUrl = data.getString("imageURL"),
                        imageBasePath = data.getString("imageBasePath"),
                        custom = try {
                            moshi.adapter(FavoriteProductsMarketingNotificationDto.Custom::class.java)
                                .fromJson(data.getString("custom").orEmpty())
                        } catch (e: Exception) {
                            null
                        },
                        content = try {
                            moshi.adapter(FavoriteProductsMarketingNotificationDto.Content::class.java)
                                .fromJson(data.getString("content").orEmpty())
                        } catch (e: Exception) {
                            null
                        },
                        vendorCode = data.getString("vendorCode"),
                        productId = data.getString("productId")
                    )
                    listOfNotNull(mapper.map(dto))
                }
            }
        }
    }

    class NotificationCreator : Parcelable.Creator<FavoriteProductsMarketingNotification> {
        override fun createFromParcel(parcel: Parcel): FavoriteProductsMarketingNotification {
            // Reads fields in exactly the order writeToParcel wrote them. type was written
            // non-null, so the !! holds for parcels made there.
            return FavoriteProductsMarketingNotification(
                type = parcel.readString()!!,
                id = parcel.readLong(),
                title = parcel.readString(),
                body = parcel.readString(),
                imageUrl = parcel.readString(),
                vendorCode = parcel.readString(),
                productId = when (parcel.readInt()) {
                    // Any nonzero flag counts as present, matching the 1 written by writeToParcel.
                    0 -> null
                    else -> parcel.readLong()
                },
                intentUri = parcel.readParcelable(FavoriteProductsMarketingNotification::class.java.classLoader)
            )
        }

        override fun newArray(size: Int): Array<FavoriteProductsMarketingNotification?> {
            return arrayOfNulls(size)
        }
    }
}
