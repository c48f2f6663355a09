package campaign.mapper

import image.ImageBo
import java.time.ZonedDateTime

/**
 * A campaign in the app's current language, with the store it belongs to and its display period.
 */
data class Campaign(
    val id: Long,
    val name: String,
    val productNotes: String,
    val cartNotes: String?,
    val slug: String,
    val storeSlug: String,
    val storeId: Long,
    val parentSlug: String?,
    val parentId: Long?,
    val storeName: String,
    val storeImage: ImageBo?,
    val typeName: String,
    val vendorName: String?,
    val vendorId: Long?,
    val webview: Boolean,
    val icon: ImageBo,
    val image: ImageBo?,
    val destination: String,
    val startsAt: ZonedDateTime?,
    val endsAt: ZonedDateTime?,
    val period: String,
) {
    /** Whether now lies in the display period. */
    fun isVisible(): Boolean = isActiveAt(ZonedDateTime.now())

    /** Whether [now] lies in the display period; a missing start or end leaves that side open. */
    fun isActiveAt(now: ZonedDateTime): Boolean {
        return (startsAt == null || !now.isBefore(startsAt)) && (endsAt == null || now.isBefore(endsAt))
    }
}
