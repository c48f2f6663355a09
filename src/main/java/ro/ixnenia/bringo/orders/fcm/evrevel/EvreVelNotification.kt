/*
 * Models one push notification for a fixed set of type codes and supplies its title, body,
 * channel, sound and tap intent to the BaseNotification contract. It crosses process boundaries as
 * a Parcelable, so writeToParcel and CREATOR must read and write fields in the same order. The
 * nested parser provider turns an FCM data map or Bundle into a one-element list through an
 * injected mapper, and hands back functions that take a Moshi instance. Only type "101" gets a
 * navigation URI, and that URI is the only source of the tap intent. intentFilter must be assigned
 * before channelId is read.
 */
package ro.ixnenia.bringo.orders.fcm.evrevel

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Moshi
import cartnotification.EvreVelNotificationChannels
import app.evrevel.notification.EvreVelFetchFromBundleFunction
import app.evrevel.notification.EvreVelFetchFromMapFunction
import app.evrevel.notification.EvreVelNotificationDto
import app.evrevel.notification.EvreVelNotificationMapper
import app.di.NotificationParserFactory
import ui.activity.PendingIntentBuilder
import notification.NotificationChannelSpec
import ro.ixnenia.bringo.fcm.data.notifications.BaseNotification
import ro.ixnenia.bringo.orders.navigation.CartsNavigationSubgraphImpl
import kotlin.jvm.Transient

class EvreVelNotification(
    override val type: String,
    val notificationId: Long,
    private val titleValue: String?,
    private val bodyValue: String?,
    val orderId: Long?,
    val storeSlug: String,
    val evreVelEnabled: Boolean
) : BaseNotification() {

    /**
     * This value is not parcelled and is not part of equals or hashCode. A copy rebuilt by CREATOR
     * leaves it uninitialized, so reading channelId on that copy throws
     * UninitializedPropertyAccessException until the value is set again.
     */
    @Transient
    lateinit var intentFilter: String

    /**
     * These are the accepted type codes; isOngoing and sound each pick their own subset of them.
     */
    override val types: Array<String>
        get() = arrayOf(
            "shared_cart_invite",
            "100", "101", "102", "103", "104",
            "105", "106", "107", "108", "109"
        )

    /**
     * Only "100" and "shared_cart_invite" are ongoing; every other code, including the remaining
     * nine numeric ones, gives false.
     */
    override val isOngoing: Boolean
        get() = when (type) {
            "100", "shared_cart_invite" -> true
            else -> false
        }

    /**
     * A matching type is not enough; the notification also counts as known only while
     * evreVelEnabled is true.
     */
    override val isKnownType: Boolean
        get() = super.isKnownType && evreVelEnabled

    /**
     * The channel id comes from the runtime-set intentFilter, not from dispatcher.
     */
    override val channelId: String
        get() = intentFilter

    override val dispatcher: NotificationChannelSpec
        get() = EvreVelNotificationChannels.evreVelChannel

    override val title: String?
        get() = titleValue

    override val body: String?
        get() = bodyValue

    /**
     * The notification id doubles as the timestamp, so ordering by timestamp is the same as
     * ordering by id.
     */
    override val timestamp: Long
        get() = notificationId

    override fun createPendingIntent(context: Context): PendingIntent? {
        // The sound URI is reused as the deep link; for every type except "101" it is null, and no
        // PendingIntent is built.
        val navigationUri = sound ?: return null
        // The request code is notificationId narrowed with toInt(), which keeps only the low 32
        // bits; for example, 4294967297 becomes 1.
        return PendingIntentBuilder(context)
            .apply {
                setIntent(
                    Intent(Intent.ACTION_VIEW, navigationUri)
                )
            }
            .build(notificationId.toInt())
    }

    override val sound: Uri?
        get() {
            // Checking membership in a one-element list is the same as testing type == "101". The
            // route always passes mainStoreId -1 and an empty localCartId, so only storeSlug
            // changes the URI.
            if ("101" in listOf(type)) {
                return Uri.parse(
                    "exampleapp://" + CartsNavigationSubgraphImpl.CartNavigationSubgraphImpl.CartScreenNodeImpl.createRoute(
                        storeSlug = storeSlug, mainStoreId = -1L,
                        localCartId = "", newlyCreatedFlash = false
                    )
                )
            }
            return null
        }

    override fun toString(): String = "EvreVelNotification(type=$type, id=$notificationId" +
        ", title=$titleValue" +
        ", body=$bodyValue" +
        ", orderId=$orderId" +
        ", storeSlug=$storeSlug" +
        ", evreVelEnabled=$evreVelEnabled" +
        ")"

    /**
     * The field order here must match createFromParcel exactly. orderId is written as a 0/1
     * presence flag, followed by the long only when it is present, so a null orderId writes just
     * 0.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(type)
        dest.writeLong(notificationId)
        dest.writeString(titleValue)
        dest.writeString(bodyValue)
        if (orderId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(orderId)
        }
        dest.writeString(storeSlug)
        // The Boolean is stored as an int; createFromParcel treats any non-zero value as true.
        dest.writeInt(if (evreVelEnabled) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<EvreVelNotification> {
            override fun createFromParcel(parcel: Parcel): EvreVelNotification {
                // type and storeSlug are asserted non-null with !!, which holds for data from
                // writeToParcel because both are non-null there.
                return EvreVelNotification(
                    type = parcel.readString()!!,
                    notificationId = parcel.readLong(),
                    titleValue = parcel.readString(),
                    bodyValue = parcel.readString(),
                    orderId = if (parcel.readInt() == 0) null else parcel.readLong(),
                    storeSlug = parcel.readString()!!,
                    evreVelEnabled = parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<EvreVelNotification?> = arrayOfNulls(size)
        }
    }

    /**
     * Compares all seven constructor values but ignores intentFilter, so two equal objects may
     * still report different channelId values.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EvreVelNotification) return false

        if (type != other.type) return false
        if (notificationId != other.notificationId) return false
        if (titleValue != other.titleValue) return false
        if (bodyValue != other.bodyValue) return false
        if (orderId != other.orderId) return false
        if (storeSlug != other.storeSlug) return false
        if (evreVelEnabled != other.evreVelEnabled) return false

        return true
    }

    /**
     * Combines the same seven values as equals using the 31 multiplier; each nullable value
     * contributes 0 when it is null.
     */
    override fun hashCode(): Int {
        var result = type.hashCode()
        result = 31 * result + notificationId.hashCode()
        result = 31 * result + (titleValue?.hashCode() ?: 0)
        result = 31 * result + (bodyValue?.hashCode() ?: 0)
        result = 31 * result + (orderId?.hashCode() ?: 0)
        result = 31 * result + storeSlug.hashCode()
        result = 31 * result + evreVelEnabled.hashCode()
        return result
    }

    /**
     * Provides functions that turn FCM payloads (data map or bundle) into shared cart notifications.
     */
    class PayloadParserFuncProviderImpl(private val mapper: EvreVelNotificationMapper) :
        NotificationParserFactory {
        /**
         * Wraps this provider and the message in a function of Moshi instead of returning
         * notifications directly.
         */
        override fun notificationsFromMap(
            message: Map<String, String>?
        ): (Moshi) -> List<BaseNotification> = EvreVelFetchFromMapFunction(this, message)

        override fun notificationsFromBundle(
            data: Bundle
        ): (Moshi) -> List<BaseNotification> = EvreVelFetchFromBundleFunction(this, data)

        suspend fun parseMapPayload(elements: Map<String, String>?): List<BaseNotification> {
            // A null map or a missing "type" entry yields an empty type string, which is still
            // passed to the mapper. The result is always exactly one notification.
            val type = elements?.get("type") ?: ""
            // The "id" entry fills both the notification id and the order id
            return listOf(
                mapper.map(
                    EvreVelNotificationDto(
                        type = type,
                        id = elements?.get("id"),
                        title = elements?.get("title"),
                        body = elements?.get("body"),
                        orderId = elements?.get("id")
                    )
                )
            )
        }

        suspend fun parseBundlePayload(bundle: Bundle): List<BaseNotification> {
            // Reads the same keys from a Bundle; missing keys give null, except type, which falls
            // back to an empty string.
            val type = bundle.getString("type") ?: ""
            // The "id" entry fills both the notification id and the order id
            return listOf(
                mapper.map(
                    EvreVelNotificationDto(
                        type = type,
                        id = bundle.getString("id"),
                        title = bundle.getString("title"),
                        body = bundle.getString("body"),
                        orderId = bundle.getString("id")
                    )
                )
            )
        }
    }
}
