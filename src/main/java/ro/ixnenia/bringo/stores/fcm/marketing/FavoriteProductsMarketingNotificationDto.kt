/*
 * Carries the raw push fields, with id and productId kept as unparsed text, until the mapper
 * converts them. The nested types give the JSON shapes that Moshi decodes from the "custom" and
 * "content" entries.
 */
package ro.ixnenia.bringo.stores.fcm.marketing

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import ro.ixnenia.bringo.common.data.image.ImageDto

data class FavoriteProductsMarketingNotificationDto(
    val type: String,
    val id: String?,
    val title: String?,
    val body: String?,
    val imageUrl: String?,
    val imageBasePath: String?,
    val custom: Custom?,
    val content: Content?,
    val vendorCode: String?,
    val productId: String?
) {
    @JsonClass(generateAdapter = true)
    data class Custom(
        @Json(name = "image_url")
        val imageUrl: String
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
