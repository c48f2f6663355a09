/*
 * Models a chat push notification that can be stored in a Parcel and turned into a system
 * notification, together with a parser that builds it from raw string data. The parser gathers the
 * strings from a Bundle or a map into a ChatNotificationDto, decoding title, body and content as
 * JSON with Moshi. It then hands the DTO to ChatNotificationMapper, whose result is the only
 * element of the returned list. The mapper also sets intentFilter, which channelId reads, so
 * channelId works only once intentFilter has been set. One deep-link Uri serves both as sound and
 * as the data of the pending intent.
 */
package ro.ixnenia.bringo.chat.fcm.chat

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import channels.NotificationChannel2
import com.squareup.moshi.Moshi
import ui.activity.PendingIntentBuilder
import kotlinx.coroutines.runBlocking
import app.di.NotificationParserFactory
import ro.ixnenia.bringo.chat.navigation.ChatSubgraph
import ro.ixnenia.bringo.fcm.data.notifications.BaseNotification

class ChatNotificationImpl(
    override val type: String,
    private val id: Long,
    override val title: String,
    override val body: String,
    private val salesOrderId: Long,
    private val deliveryOrderId: Long,
    private val imageUrl: String?
) : BaseNotification() {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ChatNotificationImpl> = object : Parcelable.Creator<ChatNotificationImpl> {
            // Reads the seven fields in exactly the order writeToParcel writes them, and any
            // change to one side must be made to the other. The three !! calls rely on type, title
            // and body having been written from non-null properties, while imageUrl may come back
            // null.
            override fun createFromParcel(parcel: Parcel) = ChatNotificationImpl(
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readLong(),
                parcel.readString()
            )

            override fun newArray(size: Int): Array<ChatNotificationImpl?> = arrayOfNulls(size)
        }
    }

    /**
     * Both methods follow the same steps and differ only in where the strings come from.
     */
    class PayloadParserFuncProviderImpl(
        private val mapper: ChatNotificationMapper,
        private val moshi: Moshi
    ) : NotificationParserFactory {

        // Each JSON-encoded field is parsed on its own; a malformed one becomes null.
        override fun notificationsFromBundle(data: Bundle): Moshi.() -> List<BaseNotification> = {
            runBlocking {
                val dto = ChatNotificationDto(
                    data.getString("type") ?: "",
                    data.getString("id"),
                    try {
                        // A missing key becomes an empty string, which Moshi cannot parse, so it
                        // reaches the catch and yields null just like malformed JSON.
                        moshi.adapter(ChatNotificationDto.Title::class.java).fromJson(data.getString("title") ?: "")
                    } catch (e: Exception) {
                        null
                    },
                    try {
                        moshi.adapter(ChatNotificationDto.Body::class.java).fromJson(data.getString("body") ?: "")
                    } catch (e: Exception) {
                        null
                    },
                    data.getString("salesOrderId"),
                    data.getString("deliveryOrderId"),
                    try {
                        moshi.adapter(ChatNotificationDto.Content::class.java).fromJson(data.getString("content") ?: "")
                    } catch (e: Exception) {
                        null
                    }
                )
                listOf(mapper.map(dto))
            }
        }

        override fun notificationsFromMap(map: Map<String, String>?): Moshi.() -> List<BaseNotification> = {
            runBlocking {
                // A null map acts like an empty one: type becomes "" and every other field is
                // null.
                val dto = ChatNotificationDto(
                    map?.get("type") ?: "",
                    map?.get("id"),
                    try {
                        moshi.adapter(ChatNotificationDto.Title::class.java).fromJson(map?.get("title") ?: "")
                    } catch (e: Exception) {
                        null
                    },
                    try {
                        moshi.adapter(ChatNotificationDto.Body::class.java).fromJson(map?.get("body") ?: "")
                    } catch (e: Exception) {
                        null
                    },
                    map?.get("salesOrderId"),
                    map?.get("deliveryOrderId"),
                    try {
                        moshi.adapter(ChatNotificationDto.Content::class.java).fromJson(map?.get("content") ?: "")
                    } catch (e: Exception) {
                        null
                    }
                )
                listOf(mapper.map(dto))
            }
        }
    }

    /**
     * writeToParcel does not write this field, so an instance built by CREATOR leaves it
     * uninitialized, and reading channelId throws until it is set.
     */
    @Transient
    lateinit var intentFilter: String

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            writeString(type)
            writeLong(id)
            writeString(title)
            writeString(body)
            writeLong(salesOrderId)
            writeLong(deliveryOrderId)
            writeString(imageUrl)
        }
    }

    /**
     * These are the two type values that the mapper also checks to decide whether body or imageUrl
     * is filled.
     */
    override val types get() = arrayOf("chat_text_message", "chat_image_message")

    override val dispatcher get() = NotificationChannel2.CHAT

    override val tag get() = imageUrl

    override val timestamp get() = id

    /**
     * Builds a deep link to the chat room of salesOrderId; createPendingIntent reuses it as the
     * data of its VIEW intent.
     */
    override val sound get() = Uri.parse("exampleapp://${ChatSubgraph.ChatRoomNode.routeFor(orderId = salesOrderId)}")

    override val channelId get() = intentFilter

    override fun createPendingIntent(context: Context): PendingIntent? =
        Intent(Intent.ACTION_VIEW, sound).let {
            // The request code is the id truncated to Int, which keeps the low 32 bits: id
            // 4294967298 gives 2.
            PendingIntentBuilder(context).apply { setIntent(it) }.build(id.toInt())
        }

    /**
     * Combines all seven constructor fields with the usual 31 multiplier, in step with equals;
     * intentFilter is left out of both, so two notifications that differ only there are equal.
     */
    override fun hashCode(): Int {
        var result = type.hashCode()
        result = 31 * result + id.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + body.hashCode()
        result = 31 * result + salesOrderId.hashCode()
        result = 31 * result + deliveryOrderId.hashCode()
        result = 31 * result + (imageUrl?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?) =
        if (this === other)
            true
        else
            other is ChatNotificationImpl &&
                    type == other.type &&
                    id == other.id &&
                    title == other.title &&
                    body == other.body &&
                    salesOrderId == other.salesOrderId &&
                    deliveryOrderId == other.deliveryOrderId &&
                    imageUrl == other.imageUrl

    override fun toString() =
        "ChatNotificationImpl(type=$type, id=$id, title=$title, body=$body, salesOrderId=$salesOrderId, deliveryOrderId=$deliveryOrderId, imageUrl=$imageUrl)"
}
