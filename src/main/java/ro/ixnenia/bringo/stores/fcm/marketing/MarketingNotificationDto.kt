/*
 * Holds the fields of a marketing push message: a required type, optional id, title, body and
 * image values, and two optional nested shapes, Custom and Content.
 */
package ro.ixnenia.bringo.stores.fcm.marketing

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import ro.ixnenia.bringo.common.data.image.ImageDto

data class MarketingNotificationDto(
    val type: String,
    val id: String?,
    val title: String?,
    val body: String?,
    val imageUrl: String?,
    val imageBasePath: String?,
    val custom: Custom?,
    val content: Content?
){
    @JsonClass(generateAdapter = true)
    data class Custom(
        @Json(name = "image_url") val imageUrl: String
    )

    @JsonClass(generateAdapter = true)
    data class Content(
        val images: List<ImageDto>,
        val translations: List<Translation>
    )

    @JsonClass(generateAdapter = true)
    data class Translation(
        val locale: String,
        val title: String,
        val description: String
    )
}
