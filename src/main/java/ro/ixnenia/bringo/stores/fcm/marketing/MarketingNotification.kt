/*
 * Models a marketing push notification and turns it into what the notification layer consumes: a
 * deep link built from its title, body and image URL, a pending intent that opens that link, an
 * analytics campaign event run as its background task, and a parcel form. The nested
 * PayloadParserFuncProviderImpl builds a MarketingNotificationDto from either a string map or a
 * Bundle, decodes the JSON custom and content fields with Moshi, and hands the DTO to
 * MarketingNotificationMapper. The channel id comes from intentFilter, which must be assigned
 * after construction because neither the constructor nor the parcel path sets it.
 */
package ro.ixnenia.bringo.stores.fcm.marketing

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import app.analytics.Analytics
import app.analytics.params.CampaignEvent
import app.analytics.params.SourceParam
import app.countries.phone.ModeSwitchFunction
import app.di.NotificationParserFactory
import app.notifications.mapping.MapperSentinelFavorites
import app.ui.compose.ScreenContentParam
import app.ui.compose.ScreenSourceParam
import app.util3.encodeBase64
import com.squareup.moshi.Moshi
import kotlinx.coroutines.runBlocking
import notification.NotificationChannelSpec
import ro.ixnenia.bringo.fcm.data.notifications.BaseNotification
import ui.activity.PendingIntentBuilder

/**
 * Only type, id, title, body and imageUrl travel through the parcel and take part in equality;
 * intentFilter is left out of both.
 */
class MarketingNotification(
    val id: Long,
    override val type: String,
    override val title: String?,
    override val body: String?,
    val imageUrl: String?
) : BaseNotification() {

    /**
     * Builds a campaign event with a fixed source, medium and term, using the title or an empty
     * string when it is null, then sends it through the given Analytics; it runs only when
     * backgroundTask is invoked.
     */
    private val analyticsTracking: suspend (Analytics) -> Unit = { analytics ->
        val paramsBuilder = CampaignEvent.Params.Builder()
        paramsBuilder.source = "FCM"
        paramsBuilder.medium = "referral"
        paramsBuilder.title = title ?: ""
        paramsBuilder.term = "marketing"
        val analyticsParams = CampaignEvent.Params(paramsBuilder)

        val eventBuilder = CampaignEvent.Builder(analyticsParams)
        eventBuilder.name = "marketing_push_notification"
        eventBuilder.addParam(SourceParam(eventBuilder))
        eventBuilder.addParam(ScreenContentParam(eventBuilder, 1))
        eventBuilder.addParam(ScreenSourceParam(eventBuilder, 1))
        eventBuilder.addParam(ModeSwitchFunction(1, eventBuilder))

        analytics.sendEvent(CampaignEvent(eventBuilder))
    }

    /**
     * Because intentFilter is lateinit, reading this before intentFilter is assigned throws.
     */
    override val channelId: String get() = intentFilter

    // The notification id doubles as the timestamp, as for the other notification types.
    override val timestamp: Long get() = id

    /**
     * Returns a deep link rather than a sound file when any of title, body or imageUrl is
     * non-blank, and null when all three are null or blank.
     */
    override val sound: Uri? get() {
        val notificationSound = imageUrl
        val notificationMessage = body
        val notificationTitle = title
        if (
            !notificationTitle.isNullOrBlank() ||
            !notificationMessage.isNullOrBlank() ||
            !notificationSound.isNullOrBlank()
        ) {
            // Deep link to the marketing message screen, passing the non-blank fields as query parameters
            val titleParam = notificationTitle?.trim()
                ?.takeUnless { it.isBlank() }
                ?.let { encodeBase64(10, it) }
                ?.let { "title=$it" }
            val messageParam = notificationMessage?.trim()
                ?.takeUnless { it.isBlank() }
                ?.let { encodeBase64(10, it) }
                ?.let { "message=$it" }
            val imageParam = notificationSound?.trim()
                ?.takeUnless { it.isBlank() }
                ?.let { encodeBase64(10, it) }
                ?.let { "imageUrl=$it" }
            val query = listOf(titleParam, messageParam, imageParam).filter { !it.isNullOrBlank() }
            val path = StringBuilder("stores/marketing-message")
                .append(if (query.isEmpty()) "" else "?")
                .append(query.joinToString("&"))
                .toString()
            return Uri.parse("exampleapp://$path")
        }
        return null
    }

    override val dispatcher: NotificationChannelSpec get() {
        return MapperSentinelFavorites.INSTANCE
    }

    override val backgroundTask: suspend (Analytics) -> Unit get() = analyticsTracking

    override val types: Array<String>
        get() = arrayOf("5")

    /**
     * Reuses imageUrl, so the tag is null when no image URL is given.
     */
    override val tag: String?
        get() = imageUrl

    /**
     * Combines the same five fields that equals compares, each step multiplying by 31 and using 0
     * for a null field, so equal notifications get equal hash codes.
     */
    override fun hashCode(): Int {
        var result = type.hashCode()
        result = 31 * result + id.hashCode()
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (body?.hashCode() ?: 0)
        result = 31 * result + (imageUrl?.hashCode() ?: 0)
        return result
    }
    /**
     * Returns null when sound is null, so a notification with no non-blank text or image gets no
     * tap action. The Long id is narrowed with toInt, keeping only its low 32 bits, before it is
     * passed to build.
     */
    override fun createPendingIntent(context: Context): PendingIntent? {
        return sound?.let {
            PendingIntentBuilder(context).apply {
                intent = Intent(Intent.ACTION_VIEW, it)
            }.build(id.toInt())
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Not written to the parcel, so an instance rebuilt by CREATOR needs this set again before
     * channelId is read.
     */
    @Transient
    lateinit var intentFilter: String

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MarketingNotification) return false
        if (type != other.type) return false
        if (id != other.id) return false
        if (title != other.title) return false
        if (body != other.body) return false
        if (imageUrl != other.imageUrl) return false

        return true
    }

    /**
     * The write order here must match the reads in createFromParcel: type, id, title, body,
     * imageUrl.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(type)
        dest.writeLong(id)
        dest.writeString(title)
        dest.writeString(body)
        dest.writeString(imageUrl)
    }

    override fun toString(): String =
        "MarketingNotification(type=$type, id=$id, title=$title" +
            ", body=$body" +
            ", imageUrl=$imageUrl" +
            ")"

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MarketingNotification> = object : Parcelable.Creator<MarketingNotification> {
            override fun createFromParcel(parcel: Parcel): MarketingNotification {
                return MarketingNotification(
                    type = parcel.readString()!!,
                    id = parcel.readLong(),
                    title = parcel.readString(),
                    body = parcel.readString(),
                    imageUrl = parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<MarketingNotification?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Turns a raw payload into at most one MarketingNotification. Both entry points return a
     * lambda that ignores its Moshi argument and uses the injected moshi instead.
     */
    class PayloadParserFuncProviderImpl(
        private val mapper: MarketingNotificationMapper,
        private val moshi: Moshi
    ) : NotificationParserFactory {

        override fun notificationsFromMap(
            map: Map<String, String>?
        ): (Moshi) -> List<BaseNotification> = {
            runBlocking {
                with(mapper) {
                    // A null map gives an empty type and null for every other field. The image URL
                    // is read from the key "imageURL".
                    val notification = MarketingNotificationDto(
                        map?.get("type") ?: "",
                        map?.get("id"),
                        map?.get("title"),
                        map?.get("body"),
                        map?.get("imageURL"),
                        map?.get("imageBasePath"),
                        custom = try {
                            // A missing key is parsed as an empty string. Any exception from
                            // parsing leaves custom null rather than dropping the notification.
                            moshi.adapter(MarketingNotificationDto.Custom::class.java)
                                .fromJson(map?.get("custom") ?: "")
                        } catch (e: Exception) {
                            null
                        },
                        content = try {
                            moshi.adapter(MarketingNotificationDto.Content::class.java)
                                .fromJson(map?.get("content") ?: "")
                        } catch (e: Exception) {
                            null
                        }
                    )
                    // listOfNotNull gives an empty list when the mapper returns null, and a
                    // one-element list otherwise.
                    listOfNotNull(mapper.map(notification))
                }
            }
        }

        override fun notificationsFromBundle(
            data: Bundle
        ): (Moshi) -> List<BaseNotification> = {
            runBlocking {
                with(mapper) {
                    // Unlike the map path, absent keys here become empty strings rather than null,
                    // so the DTO sees "" for a missing id, title, body or image field.
                    val notification = MarketingNotificationDto(
                        data.getString("type", "") ?: "",
                        data.getString("id", ""),
                        data.getString("title", ""),
                        data.getString("body", ""),
                        data.getString("imageURL", ""),
                        data.getString("imageBasePath", ""),
                        custom = try {
                            // Same fallback as the map path: absent or unparseable custom and
                            // content JSON become null.
                            moshi.adapter(MarketingNotificationDto.Custom::class.java)
                                .fromJson(data.getString("custom", "") ?: "")
                        } catch (e: Exception) {
                            null
                        },
                        content = try {
                            moshi.adapter(MarketingNotificationDto.Content::class.java)
                                .fromJson(data.getString("content", "") ?: "")
                        } catch (e: Exception) {
                            null
                        }
                    )
                    listOfNotNull(mapper.map(notification))
                }
            }
        }
    }
}
