/*
 * Turns a product marketing push payload into a parcelable notification that opens a view intent
 * when tapped. The nested parser reads an FCM data map or a Bundle into a
 * ProductMarketingNotificationDto. It decodes the custom and content JSON with the injected Moshi,
 * then hands the DTO to ProductMarketingNotificationMapper. The notification derives its
 * BaseNotification properties from its own fields and round-trips through a Parcel in a fixed
 * field order. intentFilter is left out of the parcel, equals and hashCode, so it must be set
 * again on any copy before channelId is read.
 */
package ro.ixnenia.bringo.products.fcm

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import app.di.NotificationParserFactory
import channels.NotificationChannels
import com.squareup.moshi.Moshi
import kotlinx.coroutines.runBlocking
import ro.ixnenia.bringo.fcm.data.notifications.BaseNotification
import ro.ixnenia.bringo.products.fcm.ProductMarketingNotificationDto.Content
import ro.ixnenia.bringo.products.fcm.ProductMarketingNotificationDto.Custom
import ui.activity.PendingIntentBuilder

class ProductMarketingNotification constructor(
    override val type: String,
    private val id: Long,
    override val title: String?,
    override val body: String?,
    private val imageUrl: String?,
    val vendorCode: String?,
    val productId: Long?,
    var intentUri: Uri?
) : BaseNotification() {

    /**
     * channelId reads this field, and reading it before assignment throws
     * UninitializedPropertyAccessException.
     */
    @Transient
    lateinit var intentFilter: String

    /**
     * Also serves as the tap target in createPendingIntent: it is null when title, body and
     * imageUrl are all null or blank, and otherwise it is intentUri, which may itself be null.
     */
    override val sound: Uri? get() {
        return when {
            title.isNullOrBlank() &&
            body.isNullOrBlank() &&
            imageUrl.isNullOrBlank() -> null

            else -> intentUri
        }
    }

    override val dispatcher get() = NotificationChannels.PRODUCT_MARKETING

    /**
     * The image URL serves as the notification tag, and the id serves as the timestamp.
     */
    override val tag get() = imageUrl

    override val timestamp get() = id

    override val channelId get() = intentFilter

    override val types get() = arrayOf("89")

    /**
     * Besides the base check, the payload needs a non-blank vendorCode and a positive productId,
     * so a productId of 0 or a missing one marks it unknown.
     */
    override val isKnownType: Boolean get() {
        return super.isKnownType && !vendorCode.isNullOrBlank() && (productId != null && productId > 0)
    }

    /**
     * Returns null when sound is null, i.e. when intentUri is null or title, body and
     * imageUrl are all blank.
     */
    override fun createPendingIntent(context: Context): PendingIntent? {
        var pendingIntent: PendingIntent? = null
        val intent = sound?.let { Intent(Intent.ACTION_VIEW, it) }
        intent?.let {
            // The Long id is narrowed with toInt for the request code, so only its low 32 bits
            // count: an id of 4294967297 gives 1.
            pendingIntent = PendingIntentBuilder(context).apply { setIntent(it) }.build(id.toInt())
        }
        return pendingIntent
    }

    /**
     * Covers the same fields as equals and leaves out intentFilter, so equal notifications hash
     * alike.
     */
    override fun hashCode(): Int {
        var result = type.hashCode()
        result = 31 * result + id.hashCode()
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (body?.hashCode() ?: 0)
        result = 31 * result + (imageUrl?.hashCode() ?: 0)
        result = 31 * result + (vendorCode?.hashCode() ?: 0)
        result = 31 * result + (productId?.hashCode() ?: 0)
        result = 31 * result + (intentUri?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ProductMarketingNotification(" +
                "type=$type, " +
                "id=$id, " +
                "title=$title, " +
                "body=$body, " +
                "imageUrl=$imageUrl, " +
                "vendorCode=$vendorCode, " +
                "productId=$productId, " +
                "intentUri=$intentUri)"
    }

    /**
     * Builds the parser functions for product marketing payloads.
     */
    class PayloadParserFuncProviderImpl constructor(
        private val mapper: ProductMarketingNotificationMapper,
        private val moshi: Moshi
    ) : NotificationParserFactory {

        /**
         * The returned function ignores the Moshi it receives and uses the injected one, and
         * runBlocking blocks whichever thread invokes it until parsing ends.
         */
        override fun notificationsFromMap(data: Map<String, String>?) = { _: Moshi ->
            runBlocking { parseMap(data) }
        }

        override fun notificationsFromBundle(data: Bundle) = { _: Moshi ->
            runBlocking { parseBundle(data) }
        }

        /**
         * Yields a one-element list holding the mapper's result: missing keys become null fields
         * and a missing type becomes an empty string.
         */
        private suspend fun parseMap(data: Map<String, String>?): List<BaseNotification> {
            return ProductMarketingNotificationDto(
                type = data?.get("type").orEmpty(),
                id = data?.get("id"),
                title = data?.get("title"),
                body = data?.get("body"),
                imageUrl = data?.get("imageURL"),
                imageBasePath = data?.get("imageBasePath"),
                custom = try {
                    // Any exception from a missing, empty or malformed custom value is caught and
                    // leaves custom null, so the rest of the payload is still parsed.
                    val adapter = moshi.adapter(Custom::class.java)
                    adapter.fromJson(data?.get("custom") ?: "")
                } catch (e: Exception) {
                    null
                },
                content = try {
                    val adapter = moshi.adapter(Content::class.java)
                    adapter.fromJson(data?.get("content") ?: "")
                } catch (e: Exception) {
                    null
                },
                vendorCode = data?.get("vendorCode"),
                productId = data?.get("productId")
            ).run {
                listOf(mapper.map(this))
            }
        }

        /**
         * Mirrors parseMap key for key, including the imageURL spelling, but reads from a non-null
         * Bundle.
         */
        private suspend fun parseBundle(data: Bundle): List<BaseNotification> {
            return ProductMarketingNotificationDto(
                type = data.getString("type").orEmpty(),
                id = data.getString("id"),
                title = data.getString("title"),
                body = data.getString("body"),
                imageUrl = data.getString("imageURL"),
                imageBasePath = data.getString("imageBasePath"),
                custom = try {
                    val adapter = moshi.adapter(Custom::class.java)
                    adapter.fromJson(data.getString("custom") ?: "")
                } catch (e: Exception) {
                    null
                },
                content = try {
                    val adapter = moshi.adapter(Content::class.java)
                    adapter.fromJson(data.getString("content") ?: "")
                } catch (e: Exception) {
                    null
                },
                vendorCode = data.getString("vendorCode"),
                productId = data.getString("productId")
            ).run {
                listOf(mapper.map(this))
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ProductMarketingNotification> {
            // Reads fields in exactly the order writeToParcel writes them, so a change on one side
            // has to be made on the other.
            override fun createFromParcel(parcel: Parcel) = ProductMarketingNotification(
                type = parcel.readString()!!,
                id = parcel.readLong(),
                title = parcel.readString(),
                body = parcel.readString(),
                imageUrl = parcel.readString(),
                vendorCode = parcel.readString(),
                productId = when (parcel.readInt()) {
                    // A flag of 0 means productId was null, and any other flag means a Long
                    // follows.
                    0 -> null
                    else -> parcel.readLong()
                },
                intentUri = parcel.readParcelable(ProductMarketingNotification::class.java.classLoader)
            )

            override fun newArray(size: Int) = arrayOfNulls<ProductMarketingNotification>(size)
        }
    }

    override fun describeContents() = 0

    /**
     * type is written as a non-null string, which the !! in createFromParcel relies on, and
     * intentFilter is not written at all.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(type)
        dest.writeLong(id)
        dest.writeString(title)
        dest.writeString(body)
        dest.writeString(imageUrl)
        dest.writeString(vendorCode)
        // Encodes the nullable productId as a flag int followed by the value: null writes only 0,
        // while 42 writes 1 and then 42.
        when (productId) {
            null -> dest.writeInt(0)
            else -> {
                dest.writeInt(1)
                dest.writeLong(productId)
            }
        }
        dest.writeParcelable(intentUri, flags)
    }

    /**
     * Compares the same eight fields that hashCode uses and ignores intentFilter.
     */
    override fun equals(other: Any?) = when {
        this === other -> true
        other !is ProductMarketingNotification -> false

        type != other.type -> false
        id != other.id -> false
        title != other.title -> false
        body != other.body -> false
        imageUrl != other.imageUrl -> false
        vendorCode != other.vendorCode -> false
        productId != other.productId -> false
        intentUri != other.intentUri -> false

        else -> true
    }
}
