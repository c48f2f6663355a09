/*
 * Holds a product marketing payload as raw strings plus decoded JSON parts, built by the parser
 * and passed to ProductMarketingNotificationMapper, with id and productId still kept as strings.
 */
package ro.ixnenia.bringo.products.fcm

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import ro.ixnenia.bringo.common.data.image.ImageDto

data class ProductMarketingNotificationDto constructor(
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

    /**
     * Every property is non-null, so the generated adapter fails when one is absent and the parser
     * then stores null for the whole content value.
     */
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
